package com.valretec.translator.ui.notifications

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the image screen: the image and the caller. */
data class ImageFragArgs(val imageUri: String = "", val from: String = "abc") : NavArgs {
    companion object {
        /** Senders put the image under "imageUri" or "uri"; the graph's default gives every bundle an empty "imageUri". */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ImageFragArgs(bundle.getString("imageUri")?.ifEmpty { null } ?: bundle.getString("uri") ?: "", bundle.getString("from") ?: "abc")
    }
}
