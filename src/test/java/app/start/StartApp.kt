package app.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the app from its launcher activity, follows the screens it
 * opens (with the translate and dictionary page stand-ins up), prints each screen's name and saves
 * a PNG of it under target/screens/. What a run leaves
 * in the preferences (the first-run flag) is kept in target/start-state for the next run. Not a
 * test (surefire's default run leaves it out); it does the host's part only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val screens = File("target/screens")
    private val state = File("target/start-state")

    @Test
    fun run() {
        // The translate and dictionary pages are the stand-ins in stubs/pages, on loopback.
        System.setProperty("translator.translate.url", pages.TranslatePageServer.start().url())
        System.setProperty("translator.dictionary.url", pages.DictionaryPageServer.start().url())
        val app = RuntimeEnvironment.getApplication()
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        if (state.isFile) preferences.edit().putBoolean("is_first_time", state.readText().trim().toBoolean()).commit()
        screens.mkdirs()
        screens.listFiles()?.forEach { it.delete() }
        var intent: Intent? = Intent(app, Class.forName("com.valretec.translator.ui.activities.MainUIActivity"))
        var index = 0
        while (intent != null && index < 10) {
            // Only the app's own screens are followed; anything else asked (a permission request) ends the walk.
            if (intent.component?.packageName != app.packageName) { println("asked: ${intent.action}"); break }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
            intent = null
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (intent == null) intent = shadowOf(activity).nextStartedActivity
                if (intent != null) return@repeat
                Thread.sleep(20)
            }
            index++
            val name = type.simpleName
            println("screen $index: $name")
            save(activity.window.decorView, File(screens, "%02d-%s.png".format(index, name)))
        }
        state.writeText(preferences.getBoolean("is_first_time", true).toString())
    }

    private fun save(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
