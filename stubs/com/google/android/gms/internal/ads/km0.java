/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad overlay, shown in a view group.
 */
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

public class km0 {
    public ViewGroup shownIn;

    public boolean c(ViewGroup view, boolean attach) {
        shownIn = attach ? view : null;
        return attach;
    }
}
