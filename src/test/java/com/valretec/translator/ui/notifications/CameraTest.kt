/*
 * Exercises the camera screen opened with dashboard("cam"), with DeviceCaptureSession, DeviceFrame
 * and DisplaySurfaceView installed as shadows so that CameraX gets frames and a display surface.
 * cameraScreen registers one back camera, grants its permission and waits until the fragment has
 * bound a camera. galleryImage builds on it by answering the gallery request with a file URI and
 * waiting for the image screen. Pictures come from picture, which draws with AWT into a PNG in the
 * cache directory. cameraStarted records whether CameraX was started, and only then does tearDown
 * shut its process-wide provider down, before clearing preferences and Koin.
 */
package com.valretec.translator.ui.notifications

import com.valretec.translator.ui.dashboard
import com.valretec.translator.ui.TranslatePageRule
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The camera screen's gallery path to the image screen, text recognition and on to the translation. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [DeviceCaptureSession::class, DeviceFrame::class, DisplaySurfaceView::class])
class CameraTest {
    companion object {
        @ClassRule @JvmField val page = TranslatePageRule()
    }

    /**
     * Set only by cameraScreen, so tests that never bind the camera skip the provider shutdown.
     */
    private var cameraStarted = false

    @After
    fun tearDown() {
        // CameraX keeps one provider per process (getInstance would start one): a test that started it shuts it down.
        if (cameraStarted) androidx.camera.lifecycle.ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication())
            .get().shutdownAsync().also { shutdown -> settle { shutdown.isDone } }
        AppPreferences.preferences = null
        // Stops Koin so that the next test's launch starts a fresh context.
        stopKoin()
    }

    /**
     * Wraps the shared settle helper with its own fixed first argument; every wait in this class
     * goes through it.
     */
    private fun settle(until: () -> Boolean) = com.valretec.translator.ui.settle(250, until)

    /** A white picture, with a printed line when text is given. */
    private fun picture(text: String?): Uri {
        // A 900 by 200 canvas; the text is drawn in 64-point black with its baseline at y = 120,
        // inside the 200-pixel height.
        val image = BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 900, 200)
        if (text != null) {
            g.color = Color.BLACK
            g.font = Font(Font.SANS_SERIF, Font.PLAIN, 64)
            g.drawString(text, 40, 120)
        }
        g.dispose()
        // The file is created in the app's cache directory, and Uri.fromFile gives a file URI for
        // it.
        val file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().cacheDir)
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** Opens the camera screen on a back camera with its permission, waits for its preview and picks [uri] from the gallery. */
    private fun galleryImage(uri: Uri): DashboardUIActivity {
        val host = cameraScreen()
        host.findViewById<android.view.View>(R.id.btnGallery)!!.performClick()
        // The gallery button starts an activity for a result; the test takes that request and
        // answers RESULT_OK with the picture as its data, as a gallery would.
        val asked = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle { host.navController.currentDestination?.id == R.id.imageFragment }
        assertEquals(R.id.imageFragment, host.navController.currentDestination!!.id)
        return host
    }

    /** The camera screen on a back camera (with a flash) and its permission, its preview bound. */
    private fun cameraScreen(): DashboardUIActivity {
        val app = RuntimeEnvironment.getApplication()
        // With the permission granted up front, the screen can open the camera without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The shadow characteristics describe one back-facing camera with a flash, which the torch
        // test needs.
        val characteristics = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
        shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // Every listed format offers 640x480 and 320x240, so 640x480 is the largest output size.
        shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder().apply {
                // Internal formats: BLOB (JPEG), YUV_420_888, IMPLEMENTATION_DEFINED (PRIVATE).
                for (format in intArrayOf(0x21, 0x23, 0x22)) for (size in listOf(android.util.Size(640, 480), android.util.Size(320, 240))) addOutputSize(format, size)
            }.build())
        shadowOf(characteristics).set(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, android.graphics.Rect(0, 0, 640, 480))
        // Registers the characteristics as camera "0" with the shadow CameraManager, where CameraX
        // finds them.
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager::class.java)).addCamera("0", characteristics)
        val host = dashboard("cam")
        settle { host.findViewById<android.view.View>(R.id.btnGallery) != null }
        // Set once the screen is up, so tearDown shuts down the provider the screen started.
        cameraStarted = true
        val screen = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NotificationsFrag>().single()
        // The fragment's camera is null until CameraX has bound it, so the test waits for it.
        settle { screen.camera != null }
        assertEquals(androidx.camera.core.CameraSelector.LENS_FACING_BACK, screen.camera!!.cameraInfo.lensFacing)
        return host
    }

    @Test
    fun aPhotoIsSavedUnderTheMediaFolderAndOpensTheImageScreen() {
        val host = cameraScreen()
        val screen = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NotificationsFrag>().single()
        // With no gallery image, the capture button takes a photo.
        host.findViewById<android.view.View>(R.id.camera_capture_button)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.imageFragment }
        assertEquals(R.id.imageFragment, host.navController.currentDestination!!.id)
        val saved = File(Uri.parse(host.navController.currentBackStackEntry!!.arguments!!.getString("imageUri")).path!!)
        assertEquals(screen.outputDirectory, saved.parentFile)
        // The saved photo is 640 wide, the largest size configured for the camera.
        assertEquals(640, ImageIO.read(saved).width)
    }

    @Test
    fun theFlashButtonTogglesTheTorch() {
        val host = cameraScreen()
        val camera = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NotificationsFrag>().single().camera!!
        host.findViewById<android.view.View>(R.id.btnFlash)!!.performClick()
        // The torch state is published asynchronously, so each toggle is awaited.
        settle { camera.cameraInfo.torchState.value == androidx.camera.core.TorchState.ON }
        assertEquals(androidx.camera.core.TorchState.ON, camera.cameraInfo.torchState.value)
        host.findViewById<android.view.View>(R.id.btnFlash)!!.performClick()
        settle { camera.cameraInfo.torchState.value == androidx.camera.core.TorchState.OFF }
        assertEquals(androidx.camera.core.TorchState.OFF, camera.cameraInfo.torchState.value)
    }

    @Test
    fun aPrintedLineIsRecognisedAndTranslated() {
        val host = galleryImage(picture("good morning"))
        // On the image screen, the capture button runs text recognition and leads to translation.
        host.findViewById<android.view.View>(R.id.camera_capture_button)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.translatedFragment }
        assertEquals("cam_result", host.navController.currentBackStackEntry!!.arguments!!.getString("from"))
        // The recognised text is compared trimmed and lowercased, so only the words have to match.
        assertEquals("good morning", host.findViewById<EditText>(R.id.editTextToTranslate)!!.text.toString().trim().lowercase())
    }

    @Test
    fun aBlankImageIsInvalid() {
        val host = galleryImage(picture(null))
        host.findViewById<android.view.View>(R.id.camera_capture_button)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "Invalid Image!" && host.navController.currentDestination?.id != R.id.imageFragment }
        assertEquals("Invalid Image!", ShadowToast.getTextOfLatestToast())
        // A picture with no text stays untranslated, and the host returns to the camera screen.
        assertEquals(R.id.navigation_notifications, host.navController.currentDestination!!.id)
    }

    @Test
    fun cropShowsASmallerImage() {
        val host = galleryImage(picture("good morning"))
        host.findViewById<android.view.View>(R.id.btnCrop)!!.performClick()
        val asked = shadowOf(host).nextStartedActivityForResult
        // Builds the crop activity from the requested intent itself and feeds its result back to
        // the host.
        val crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, asked.intent).setup().get()
        val result = shadowOf(crop).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(host).receiveResult(asked.intent, shadowOf(crop).resultCode, result)
        // The condition never holds, so this runs the helper's full wait.
        settle { false }
        val frag = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<ImageFrag>().single()
        val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        host.contentResolver.openInputStream(frag.imageUri!!).use { android.graphics.BitmapFactory.decodeStream(it, null, options) }
        // 720 by 160 is the 900 by 200 picture scaled by 0.8 on each side.
        assertEquals(720, options.outWidth)
        assertEquals(160, options.outHeight)
    }

    @Test
    fun theLabelsShowTheSavedLanguagesAndSwapExchangesThem() {
        val app = RuntimeEnvironment.getApplication()
        // Writes both languages to the default preferences before launch, so the labels read them
        // at start.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putString("from_lang_key", "English").putString("native_lang_key", "French").commit()
        val host = dashboard("cam")
        settle { host.findViewById<android.widget.TextView>(R.id.languageOneDropDown)?.text?.isNotEmpty() == true }
        host.findViewById<android.view.View>(R.id.btnSwap)!!.performClick()
        settle { false }
        assertEquals("French", host.findViewById<android.widget.TextView>(R.id.languageOneDropDown)!!.text.toString())
        assertEquals("English", host.findViewById<android.widget.TextView>(R.id.languageTwoDropDown)!!.text.toString())
        // Swap also saves the exchanged source under from_lang_key.
        assertEquals("French", AppPreferences.Store.getString("from_lang_key"))
    }

    @Test
    fun aDeniedPermissionLeavesTheScreen() {
        // No permission is granted here, so the screen asks for it.
        val host = dashboard("cam")
        settle { host.navController.currentDestination?.id == R.id.navigation_notifications }
        val asked = shadowOf(host).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
        // Answers the request as denied by calling the host's result callback directly.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        settle { host.navController.currentDestination?.id != R.id.navigation_notifications }
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast())
        org.junit.Assert.assertNotEquals(R.id.navigation_notifications, host.navController.currentDestination?.id)
    }
}
