package com.valretec.translator

import android.app.Application
import app.koin.KoinInitializer
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/** The application class the manifest names: starts Koin with the app's modules. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        if (GlobalContext.getOrNull() == null) {
            startKoin(KoinInitializer(this))
        }
    }
}
