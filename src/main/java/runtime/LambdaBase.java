package runtime;

import kotlin.jvm.internal.Lambda;

/** The stripped-package base of the recovered Java lambdas: Kotlin's Lambda of the given arity. */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
