package remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Holds the splash screen's Remote Config instance once it is set up. */
class RemoteConfigManager {
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
}
