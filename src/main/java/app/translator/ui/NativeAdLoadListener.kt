/*
 * Drives one ad slot on the language selection screen through the banner ad lifecycle. A request
 * fills the slot with a shimmer placeholder, a loaded banner replaces it at a fixed height, and a
 * failure hides the slot and asks for a native ad instead. Each callback first checks that the
 * activity is at least initialized and otherwise does nothing.
 */
package app.translator.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.listener.BannerAdListener
import app.ads2.NativeAdManager
import com.google.android.gms.ads.AdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.valretec.translator.R
import com.valretec.translator.ui.LanguageSelectorActivity
import kotlin.math.roundToInt

class NativeAdLoadListener(
    private val activity: LanguageSelectorActivity,
    private val container: FrameLayout,
) : BannerAdListener<AdView>() {

    override fun onAdLoaded(ad: AdView, adUnitID: String)
    {
        val adView = ad
        if (activity.isAtLeastInitialized()) {
            val container = container
            container.visibility = View.VISIBLE
            // Removes the shimmer placeholder, so after the ad is added the slot holds only the
            // banner.
            container.removeAllViews()
            val adsParams = container.getLayoutParams()
            val adsHeight = activity.getResources().getDimension(R.dimen._55sdp)
            // getDimension returns pixels as a float; roundToInt turns, for example, 82.5 into 83.
            adsParams.height = adsHeight.roundToInt()
            container.addView(adView)
        }
    }

    override fun onAdRequested()
    {
        // Shows a shimmer placeholder while the ad loads
        if (activity.isAtLeastInitialized()) {
            val container = container
            container.visibility = View.VISIBLE
            container.removeAllViews()
            val service = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            val inflater = service as LayoutInflater
            // Inflated with a null parent, so the layout_ attributes on the shimmer layout's root
            // are not applied.
            val inflate = inflater.inflate(R.layout.lyt_shimmer, null)
            val shimmer = inflate as ShimmerFrameLayout
            container.addView(shimmer)
            shimmer.startShimmer()
        }
    }

    override fun onAdFailedToLoad(errorMessage: String?) {
        Log.d("Language Translator", "onAdFailed $errorMessage")
        // Logging happens before the check, so failures are recorded even when the screen cannot
        // show anything.
        if (!activity.isAtLeastInitialized()) {
            return
        }

        container.visibility = View.GONE
        // Falls back to the native ad layout
        val params = NativeAdManager.loadAds(activity)
        // Every returned entry is given the same native ad unit ID, read from the remote ad
        // settings.
        for (it in params) {
            val remoteParams = activity.getRemoteAdSettings().languages_native.value
            it.adUnitId = remoteParams
        }

        // The native ad goes into the binding's frameNativeAd frame rather than the container
        // field.
        activity.showAdMobBanner(
            params,
            activity.binding.frameNativeAd,
            R.layout.native_ad_layout_media_5
        )
    }

}
