/*
 * Drives a native ad container through its load cycle. On request it reports loading through the
 * callback and fills the optional layout with a shimmer placeholder. On load it swaps the
 * placeholder for the ad view and registers a click hook. On failure it hides the layout. Each
 * handler first checks activity.isAtLeastInitialized() and does nothing when that is false.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.ads.listener.BannerAdListener
import app.ads2.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.valretec.translator.R
import com.valretec.translator.ui.activities.BaseActivity
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Nativeads core callbacks class
 */
class NativeAdLoader(
    val activity: BaseActivity,
    val callback: ((Boolean, NativeAd?) -> Unit)?,
    val layout: FrameLayout?,
) : BannerAdListener<NativeAdView>() {

    override fun onAdRequested() {
        if (!activity.isAtLeastInitialized()) {
            return
        }

        // The true flag with a null ad marks the loading phase; onAdLoaded later reports false.
        callback?.invoke(true, null)

        // Show a shimmer placeholder while the ad loads
        layout?.apply {
            visibility = View.VISIBLE
            removeAllViews()
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val shimmer = (inflater.inflate(R.layout.lyt_shimmer, null))
            (shimmer as ShimmerFrameLayout).startShimmer()
            addView(shimmer)
        }
    }

    override fun onAdLoaded(ad: NativeAdView, adUnitID: String) {
        if (!activity.isAtLeastInitialized()) {
            return
        }
        // The callback fires only when the activity's appOpenAd holds a nativeAd, and it receives
        // that object rather than the ad view passed in.
        activity.appOpenAd?.nativeAd?.let {
            callback?.invoke(false, it)
        }

        layout?.removeAllViews()
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            layout?.addView(ad)
            // The hook is stored under adUnitID; a click on the ad marks it as shown and flags a
            // pending resume on the activity.
            NativeAdManager.clickListeners[adUnitID] = { _ ->
                activity.adMobListener.adShown = true
                activity.resumeAdPending = true
            }
        } else {
            layout?.visibility = View.GONE
        }
    }

    override fun onAdFailedToLoad(errorMessage: String?) {
        if (!activity.isAtLeastInitialized()) {
            return
        }
        layout?.visibility = View.GONE
    }
}
