/*
 * Stand-in for an obfuscated Google Play services measurement internal (not served): the flags it
 * registers. Measurement is not part of this build, so there are none.
 */
package flags;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List<Object> ALL = Collections.emptyList();

    private FlagRegistry() {
    }
}
