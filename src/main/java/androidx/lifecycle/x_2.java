package androidx.lifecycle;

/**
 * The minified MutableLiveData the recovered code calls: i posts a value, k sets it, d reads it,
 * e observes it.
 */
public class x_2<T> extends MutableLiveData<T> {
    public x_2() {
    }

    public x_2(T value) {
        super(value);
    }

    public final void i(T value) {
        postValue(value);
    }

    public final void k(T value) {
        setValue(value);
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
