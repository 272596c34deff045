package n5

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the image screen: the image and the caller. */
data class ImageFragArgs(val imageUri: String = "", val from: String = "abc") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ImageFragArgs(bundle.getString("imageUri") ?: bundle.getString("uri") ?: "", bundle.getString("from") ?: "abc")
    }
}
