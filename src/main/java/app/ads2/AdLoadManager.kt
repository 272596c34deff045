package app.ads2

import android.content.Context
import android.os.CountDownTimer
import app.admodel.BannerAdRequestParams
import app.ads.listener.BannerAdListener

/**
 * Loads one ad for a listener: its ad units are tried in order until one fills, within the time
 * its timer allows. A (the ad a load gives) is turned into V (what the listener shows) by
 * [deliver].
 */
abstract class AdLoadManager<A : Any, V>(@JvmField val context: Context) {
    @JvmField var loadTimer: CountDownTimer? = null

    protected abstract fun timer(listener: BannerAdListener<V>): CountDownTimer

    protected abstract fun request(params: BannerAdRequestParams, listener: BannerAdListener<V>, handler: ResultHandler)

    protected abstract fun handler(listener: BannerAdListener<V>, remaining: Iterator<BannerAdRequestParams>): ResultHandler

    protected abstract fun deliver(ad: A, params: BannerAdRequestParams, listener: BannerAdListener<V>)

    fun load(listener: BannerAdListener<V>) {
        listener.state = 1
        listener.onAdRequested()
        loadTimer?.cancel()
        loadTimer = timer(listener).start()
        next(listener, listener.requestParams.toList().iterator())
    }

    private fun next(listener: BannerAdListener<V>, remaining: Iterator<BannerAdRequestParams>) {
        if (remaining.hasNext()) {
            request(remaining.next(), listener, handler(listener, remaining))
        } else {
            settle(listener)
            listener.fail("No ad to show")
        }
    }

    private fun settle(listener: BannerAdListener<V>) {
        listener.state = 3
        loadTimer?.cancel()
        loadTimer = null
    }

    /** The answer of one ad unit: a filled one ends the request, else the next unit is tried. */
    open inner class ResultHandler(
        private val listener: BannerAdListener<V>,
        private val remaining: Iterator<BannerAdRequestParams>,
    ) : (A?, BannerAdRequestParams, Boolean) -> Unit {
        override fun invoke(ad: A?, params: BannerAdRequestParams, loaded: Boolean) {
            if (listener.state != 1) return
            if (loaded && ad != null) {
                settle(listener)
                deliver(ad, params, listener)
            } else {
                next(listener, remaining)
            }
        }
    }

    companion object {
        const val TIMEOUT_MS = 10_000L
    }
}
