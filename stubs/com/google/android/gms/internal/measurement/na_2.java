/*
 * Stand-in for an obfuscated Google Play services measurement internal (not served): the holder of
 * the measurement flag schemas. Measurement is not part of this build, so it holds none.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class na_2 {
    public static final na_2 t = new na_2();

    public na_2 a() {
        return this;
    }

    public List<Object> t() {
        return Collections.emptyList();
    }
}
