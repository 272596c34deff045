package core;

import kotlin.Lazy;

/** The stripped-package name of Kotlin's Lazy, as the recovered screens declare their lazy fields. */
public interface LazyValue<T> extends Lazy<T> {
}
