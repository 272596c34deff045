/* Stand-in for the Google Mobile Ads SDK's NativeAd (see com.google.android.gms.ads.StandIn). */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private boolean impressionRecorded;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The ad's view reports clicks through here. */
    void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    /** The first time the ad is shown in a view. */
    void recordImpression() {
        if (!impressionRecorded && adListener != null) {
            impressionRecorded = true;
            adListener.onAdImpression();
        }
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
