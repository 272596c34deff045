/*
 * Carries the camera screen's caller under "from"; fromBundle reads a missing or null entry as
 * "abc", so a toBundle round trip gives an equal instance.
 */
package com.valretec.translator.ui.notifications

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the camera screen: its caller. */
data class NotificationsFragArgs(val from: String = "abc") : NavArgs {
    fun toBundle() = Bundle().apply { putString("from", from) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = NotificationsFragArgs(bundle.getString("from") ?: "abc")
    }
}
