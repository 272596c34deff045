package bd;

import kotlin.jvm.internal.Lambda;

/**
 * The minified kotlin.jvm.internal.Lambda the recovered lambda classes extend.
 */
public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
