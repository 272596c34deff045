package androidx.lifecycle;

/**
 * The minified Observer the recovered code implements: d is its onChanged.
 */
public interface y_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
