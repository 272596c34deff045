/*
 * Serves as the shared base for screens that show ads, holding one AdManager and one
 * RemoteAdSettings per activity, each built on first access. storeAdSettings stores ad configs in
 * the manager, and showAdForKey takes one back by key and loads an interstitial through the
 * manager's interstitial manager. showAdMobBanner loads a native loader into a given frame.
 * onResume finishes deferred work: it shows pendingAdRequest if it is set, and resumes the stored
 * native loader if resumeAdPending is set. Each static helper takes the activity explicitly and
 * has a member wrapper at the end.
 */
package com.valretec.translator.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.ads.NativeAdLoader;
import app.ads.AdEventListener;
import app.ads2.AdManager;
import app.ads2.InterstitialAdManager;
import app.ads2.NativeAdManager;
import app.remoteconfig.RemoteAdSettingsProvider;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.valretec.translator.remoteconfig.RemoteAdSettings;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.listener.BannerAdListener;
import app.admodel.BannerAdRequestParams;

public class BaseActivity extends AppCompatActivity {
    /**
     * AdManagerFactory creates the manager on the first getAdManager call, and later calls reuse
     * it; the default lazy is synchronized.
     */
    public final Lazy adManagerLazy;
    public NativeAdManager appOpenAd;

    /**
     * Holds the loader from the last showAdMobBanner call; onResume resumes it, and throws if it
     * was never set while resumeAdPending is true.
     */
    public NativeAdLoader adMobListener;
    public final Lazy remoteAdSettingsLazy;
    /**
     * An interstitial held for display; onResume shows it once and then clears it.
     */
    public InterstitialAd pendingAdRequest;
    public boolean resumeAdPending;
    /**
     * Invoked with AdManager.adShownEvent just before a pending interstitial is shown;
     * showAdForKey clears it.
     */
    public Function1<? super String, Unit> adEventCallback;

    public BaseActivity() {
        adManagerLazy = LazyKt.lazy(new AdManagerFactory());
        remoteAdSettingsLazy = LazyKt.lazy(new RemoteAdSettingsFactory());
    }

    public final AdManager getAdManager() {
        return (AdManager) this.adManagerLazy.getValue();
    }

    public final RemoteAdSettings getRemoteAdSettings() {
        return (RemoteAdSettings) this.remoteAdSettingsLazy.getValue();
    }

    public static void showAdForKey(BaseActivity activity, String str) {
        // Cleared first, so a callback set for an earlier request is not fired for this ad.
        activity.adEventCallback = null;
        // The ad manager's members are static; reading them through getAdManager() still creates the manager.
        AdManager.AdForClass adForClassTakeAdConfig = activity.getAdManager().takeAdConfig(str);
        // A null config means nothing is loaded for this key.
        if (adForClassTakeAdConfig != null) {
            InterstitialAdManager interstitialAdManager = activity.getAdManager().interstitialManager;
            AdEventListener adEventListener = new AdEventListener(adForClassTakeAdConfig, activity, interstitialAdManager, null);
            adEventListener.adType = adForClassTakeAdConfig.adType;
            adEventListener.adUnitId = adForClassTakeAdConfig.enabled;
            // toMutableList makes a new list, so changes the listener makes do not reach the
            // config's adIds.
            adEventListener.requestParams = CollectionsKt.toMutableList((Collection<? extends BannerAdRequestParams>) adForClassTakeAdConfig.adIds);
            adEventListener.active = true;
            adEventListener.showLoading = adForClassTakeAdConfig.showLoading;
            // Without an interstitial manager, the listener is built but never loaded.
            if (interstitialAdManager != null) {
                interstitialAdManager.load(adEventListener);
            }
        }
    }

    public static void showAdMobBanner(BaseActivity activity, List<BannerAdRequestParams> list, FrameLayout frameLayout, int i) {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(activity, null, frameLayout);
        activity.adMobListener = nativeAdLoader;
        nativeAdLoader.adType = 2;
        // first throws NoSuchElementException for an empty list, so the list must hold at least
        // one entry. Its first adUnitId seeds the loader, and the whole list is copied into
        // requestParams below.
        nativeAdLoader.adUnitId = CollectionsKt.first(list).adUnitId;
        BannerAdListener bannerAdListener = activity.adMobListener;
        if (bannerAdListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMobListener");
            throw null;
        }
        bannerAdListener.active = true;
        bannerAdListener.bannerEnabled = true;
        bannerAdListener.requestParams = CollectionsKt.toMutableList((Collection<? extends BannerAdRequestParams>) list);
        BannerAdListener bannerAdListener2 = activity.adMobListener;
        if (bannerAdListener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adMobListener");
            throw null;
        }
        bannerAdListener2.layoutId = i;
        NativeAdManager nativeAdManager = activity.getAdManager().nativeManager;
        // The native manager is also kept in appOpenAd, even when it is null.
        activity.appOpenAd = nativeAdManager;
        if (nativeAdManager != null) {
            NativeAdLoader nativeAdLoader3 = activity.adMobListener;
            if (nativeAdLoader3 != null) {
                nativeAdManager.load(nativeAdLoader3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adMobListener");
                throw null;
            }
        }
    }

    public static void storeAdSettings(BaseActivity activity, int i, String str, List<BannerAdRequestParams> arrayList, String str2) {
        // Fails with an exception when enabled is null, before anything is stored.
        Intrinsics.checkNotNullParameter(str, "enabled");
        // Each call builds a fresh config with showLoading on and stores it in the manager's
        // adConfigs under className.
        AdManager.AdForClass adForClass = new AdManager.AdForClass(0);
        adForClass.enabled = str;
        adForClass.adIds = arrayList;
        adForClass.className = str2;
        adForClass.adType = i;
        adForClass.showLoading = true;
        activity.getAdManager().adConfigs.put(adForClass.className, adForClass);
    }

    private final class AdManagerFactory extends Lambda implements Function0 {
        AdManagerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Passes the activity itself, so each activity instance gets its own manager.
            return new AdManager(BaseActivity.this);
        }
    }

    private final class RemoteAdSettingsFactory extends Lambda implements Function0 {
        RemoteAdSettingsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RemoteAdSettingsProvider.get(BaseActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        InterstitialAd request = this.pendingAdRequest;
        if (request != null) {
            Function1<? super String, Unit> callback = this.adEventCallback;
            if (callback != null) {
                // The callback gets the shown event before show is called.
                callback.invoke(AdManager.adShownEvent);
            }
            InterstitialAdManager interstitialAdManager = getAdManager().interstitialManager;
            if (interstitialAdManager != null) {
                interstitialAdManager.show(request, this, null);
            }
            // Cleared after one attempt, even when no interstitial manager exists, so a later
            // resume does not show the same ad again.
            this.pendingAdRequest = null;
        }

        if (resumeAdPending) {
            // The flag is reset first, so one request leads to one resume call.
            resumeAdPending = false;
            NativeAdManager nativeAdManager = getAdManager().nativeManager;
            if (nativeAdManager != null) {
                NativeAdLoader nativeAdLoader = adMobListener;
                if (nativeAdLoader != null) {
                    nativeAdManager.resume(nativeAdLoader);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adMobListener");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the manager's loading dialog when the activity is destroyed.
        getAdManager().dismissLoadingDialog();
    }

    public static boolean isAtLeastInitialized(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so this
        // returns false only once the activity is destroyed.
        if (baseActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            return true;
        }
        return false;
    }

    /** The member forms of the static helpers above, as the Kotlin screens call them. */
    public final void showAdForKey(String key) {
        showAdForKey(this, key);
    }

    public final void showAdMobBanner(List<BannerAdRequestParams> list, FrameLayout frameLayout, int layout) {
        showAdMobBanner(this, list, frameLayout, layout);
    }

    public final void storeAdSettings(int type, String enabled, List<BannerAdRequestParams> ids, String className) {
        storeAdSettings(this, type, enabled, ids, className);
    }

    public final boolean isAtLeastInitialized() {
        return isAtLeastInitialized(this);
    }
}
