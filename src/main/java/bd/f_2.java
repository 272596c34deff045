package bd;

import kotlin.Function;

/**
 * The minified kotlin.jvm.internal.FunctionAdapter of the observer wrappers: a gives the wrapped
 * function, which their equals compares.
 */
public interface f_2 {
    Function<?> a();
}
