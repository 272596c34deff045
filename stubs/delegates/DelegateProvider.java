/*
 * Stand-in for an obfuscated ML Kit internal (not served): hands out the delegate its creator
 * makes for the given context, made once.
 */
package delegates;

import android.content.Context;

public final class DelegateProvider {
    private final Context context;
    private final DelegateCreator creator;
    private Object delegate;

    public DelegateProvider(Context context, DelegateCreator creator) {
        this.context = context;
        this.creator = creator;
    }

    public DelegateCreator getCreator() {
        return creator;
    }

    public synchronized Object get() {
        if (delegate == null) {
            delegate = creator.create(context);
        }
        return delegate;
    }
}
