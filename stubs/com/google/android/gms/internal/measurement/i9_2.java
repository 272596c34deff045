/*
 * Stand-in for an obfuscated Google Play services measurement internal (not served): one of the
 * shared encoders app.encoders.ConfigRegistry holds. Measurement is not part of this build.
 */
package com.google.android.gms.internal.measurement;

public final class i9_2 {
}
