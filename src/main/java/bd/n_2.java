package bd;

/**
 * The minified kotlin.jvm.internal.Ref.IntRef: a counter shared by the lambdas that capture it;
 * s is its element.
 */
public final class n_2 {
    public int s;
}
