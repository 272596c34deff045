package runtime;

/** The stripped-package Kotlin Ref.ObjectRef: a value a lambda can change. */
public final class ObjectHolder<T> {
    public T value;
}
