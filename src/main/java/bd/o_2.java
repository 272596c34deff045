package bd;

/**
 * The minified kotlin.jvm.internal.Ref.ObjectRef: a value shared by the lambdas that capture it;
 * s is its element.
 */
public final class o_2<T> {
    public T s;
}
