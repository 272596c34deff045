/*
 * Holds a two-argument Kotlin function for the result row icons; either value of type stores the
 * callback as given.
 */
package app.ui.multi;

public final class FunctionHolder {
    public final kotlin.jvm.functions.Function2 callback;

    public FunctionHolder(kotlin.jvm.functions.Function2 callback, int type) {
        if (type != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }
}
