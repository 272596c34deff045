/*
 * Manages a native ad slot's container as the ad request proceeds. On request it reports loading
 * through the callback and shows a shimmer placeholder. On load it replaces the placeholder with
 * the ad view and registers a click callback. On failure it hides the container. The host's
 * lifecycle state is checked before the views are touched.
 */
package app.ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.ads.listener.BannerAdListener
import app.ads2.NativeAdManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.valretec.translator.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdPresenter(
    private val host: AdHostFragment,
    private val onLoaded: ((Boolean, NativeAd?) -> Unit)?,
    private val container: FrameLayout?
) : BannerAdListener<NativeAdView>() {

    override fun onAdFailedToLoad(errorMessage: String?) {
        // The method returns early only when the host has a context and its lifecycle is
        // DESTROYED, the one state below INITIALIZED; in every other case the container is hidden.
        if (host.context != null && host.lifecycle.currentState < Lifecycle.State.INITIALIZED) return
        container?.visibility = View.GONE
    }

    override fun onAdLoaded(ad: NativeAdView, adUnitID: String) {
        if (host.context == null) return
        if (host.lifecycle.currentState < Lifecycle.State.INITIALIZED) return

        // The callback gets (false, ad) only when the manager holds a non-null native ad;
        // otherwise it is not called on load.
        host.adManager?.nativeAd?.let { filled ->
            onLoaded?.invoke(false, filled)
        }

        container?.removeAllViews()

        // The ad view is attached only once the host lifecycle has reached CREATED; otherwise the
        // container is hidden instead.
        if (host.lifecycle.currentState >= Lifecycle.State.CREATED) {
            container?.addView(ad)
            // Keyed by ad unit ID, so a later load for the same unit replaces the earlier
            // callback.
            NativeAdManager.clickListeners[adUnitID] = Callback(host)
        } else {
            container?.visibility = View.GONE
        }
    }

    override fun onAdRequested() {
        // This call needs a context before any lifecycle check runs.
        host.requireContext()
        if (host.lifecycle.currentState < Lifecycle.State.INITIALIZED) return

        onLoaded?.invoke(true, null)

        container?.apply {
            visibility = View.VISIBLE
            removeAllViews()
            val inflater = host.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val shimmerLayout = inflater.inflate(R.layout.lyt_shimmer, null) as ShimmerFrameLayout
            shimmerLayout.startShimmer()
            addView(shimmerLayout)
        }
    }

    /**
     * When invoked, this sets the host's closed and loaded flags; the result string is ignored.
     */
    private class Callback(private val host: AdHostFragment) : (String) -> Unit {
        override fun invoke(result: String) {
            host.adMobListener.closed = true
            host.adLoaded = true
        }
    }
}
