/*
 * Stand-in for an obfuscated ML Kit internal (not served): a creator of the delegate an ML Kit
 * component hands out. Its priority decides which creator is used when several are registered.
 */
package delegates;

import android.content.Context;

public interface DelegateCreator {
    int getPriority();

    Object create(Context context);
}
