/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad controller: its reward settings and its message handlers.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class k60 {
    public Object rewardSettings;
    public final Map<String, Object> handlers = new HashMap<>();

    public void Y0(Object rewardSettings) {
        this.rewardSettings = rewardSettings;
    }

    public void D0(String message, Object handler) {
        handlers.put(message, handler);
    }
}
