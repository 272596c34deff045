/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the sender of an ad session's events.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class vj0 {
    public final List<Object> sent = new ArrayList<>();
}
