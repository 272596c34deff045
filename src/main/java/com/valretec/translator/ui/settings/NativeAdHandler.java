/*
 * A callback that runs with an AdResult, loads the native ad request list, points every entry at
 * the exit_native unit id from remote config, and shows the ad in the result's container.
 */
package com.valretec.translator.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ads.nativead.AdHostFragment;

import app.ads2.NativeAdManager;

import app.admodel.BannerAdRequestParams;

import com.valretec.translator.databinding.AdResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NativeAdHandler extends Lambda implements Function1 {
    public final SettingsFrag frag;

    public NativeAdHandler(SettingsFrag fragment) {
        // An arity of 1 matches the single AdResult argument that invoke casts.
        super(1);
        this.frag = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AdResult result = (AdResult) obj;
        HashMap<String, ?> hashMap = NativeAdManager.loadedAds;
        final SettingsFrag settingsFrag = this.frag;
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // callback runs.
        final List<BannerAdRequestParams> load = NativeAdManager.loadAds(settingsFrag.requireContext());
        Iterator<BannerAdRequestParams> it = load.iterator();
        while (it.hasNext()) {
            // Every entry gets the same unit id, which replaces whatever value loadAds set.
            it.next().adUnitId = settingsFrag.getRemoteConfig().getExit_native().getValue();
        }
        AdHostFragment.showNativeAd(settingsFrag, load, result.adContainer, com.valretec.translator.R.layout.native_ad_layout_media_4);
        return Unit.INSTANCE;
    }
}
