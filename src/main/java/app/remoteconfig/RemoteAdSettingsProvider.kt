package app.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valretec.translator.remoteconfig.RemoteAdSettings

/** The ad settings as the remote config's key "lang_remote" holds them now. */
object RemoteAdSettingsProvider {
    const val KEY = "lang_remote"

    @JvmStatic
    fun get(context: Context): RemoteAdSettings =
        Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(KEY), RemoteAdSettings::class.java) ?: RemoteAdSettings()
}
