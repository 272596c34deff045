/* Stand-in for the Google Mobile Ads SDK's native AdLoader (see StandIn). */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Hands a placeholder native ad to the builder's listener, or reports no fill. */
    public void loadAd(AdRequest request) {
        // Fill or no fill rests only on whether the ad unit id is empty, with no network request,
        // unlike the SDK, which fetches ads from its servers.
        StandIn.answer(builder.adUnitId, () -> {
            NativeAd ad = new NativeAd(builder.adUnitId, builder.adListener);
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onNativeAdLoaded(ad);
            }
            if (builder.adListener != null) {
                builder.adListener.onAdLoaded();
            }
        }, error -> {
            if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
