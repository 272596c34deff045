package com.valretec.translator

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads2.AppOpenAdManager
import app.koin.KoinInitializer
import com.valretec.translator.ui.activities.BaseActivity
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The application class the manifest names: starts Koin with the app's modules, and shows the
 * app-open ad each time the app comes to the front.
 */
class App : Application(), Application.ActivityLifecycleCallbacks, androidx.work.Configuration.Provider {
    /** WorkManager starts on first use with the default configuration (the multi screen's translations). */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration = androidx.work.Configuration.Builder().build()

    val appOpenAdManager = AppOpenAdManager()
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        if (GlobalContext.getOrNull() == null) {
            startKoin(KoinInitializer(this))
        }
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0 && activity is BaseActivity) {
            appOpenAdManager.showAdIfAvailable(activity) {}
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
