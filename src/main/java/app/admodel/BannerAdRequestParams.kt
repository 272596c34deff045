package app.admodel

/**
 * One ad unit to request: the name it is known by (its remote-config key), its ad unit id, and
 * its kind (2 = loaded on request, 4 = a splash interstitial already loaded and kept).
 */
data class BannerAdRequestParams @JvmOverloads constructor(
    @JvmField var name: String,
    @JvmField var adUnitId: String,
    @JvmField var type: Int = 2,
)
