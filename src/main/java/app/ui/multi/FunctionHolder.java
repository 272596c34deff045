package app.ui.multi;

public final class FunctionHolder {
    public final ad.p_2 callback;

    /**
     * Both branches store callback the same way, so type changes nothing here.
     */
    public FunctionHolder(ad.p_2 callback, int type) {
        if (type != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }
}
