package com.valretec.translator

import android.app.Application

/** The application class the manifest names. */
class App : Application()
