package com.valretec.translator.ui.notifications

import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

/*
 * Test stand-ins for the camera device and the screen's display, which Robolectric's shadows lack
 * (their capture session answers no request, their image reader's frames have no pixels and their
 * surface view has no surface). Plain: a capture gives each image reader it targets one grey frame.
 */

/** The camera device: a repeating request streams frames until it is stopped; a capture gives one frame a request. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class DeviceCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject private lateinit var session: CameraCaptureSession
    private var sequence = 100
    private var frame = 0L
    @Volatile private var repeating: Runnable? = null

    /** One frame of [request]: the image readers it targets get a frame, then its callbacks run with that frame's stamp. */
    private fun frame(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, id: Int) {
        val number = ++frame
        var timestamp = number
        for (target in ReflectionHelpers.callInstanceMethod<Collection<Surface>>(request, "getTargets")) {
            if (!target.javaClass.name.endsWith("ShadowImageReader\$FakeSurface")) continue
            target.unlockCanvasAndPost(target.lockCanvas(null))
            // The reader stamps a frame with its count of frames.
            timestamp = ReflectionHelpers.getField<AtomicLong>(ReflectionHelpers.getField(target, "this$0"), "imageCount").get()
        }
        callback?.onCaptureStarted(session, request, timestamp, number)
        val result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, timestamp).setSequenceId(id).build()
        ReflectionHelpers.setField(result, "mFrameNumber", number)
        ReflectionHelpers.setField(result, "mRequest", request)
        callback?.onCaptureCompleted(session, request, result)
    }

    @Implementation
    protected fun captureBurst(requests: List<CaptureRequest>, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        val id = ++sequence
        (handler ?: Handler(Looper.getMainLooper())).post {
            for (request in requests) frame(request, callback, id)
            callback?.onCaptureSequenceCompleted(session, id, frame)
        }
        return id
    }

    @Implementation
    override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
        captureBurst(listOf(request), callback, handler)

    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        val id = ++sequence
        val on = handler ?: Handler(Looper.getMainLooper())
        val stream = object : Runnable {
            override fun run() {
                if (repeating !== this) return
                frame(request, callback, id)
                on.postDelayed(this, 33)
            }
        }
        repeating = stream
        on.post(stream)
        return id
    }

    @Implementation
    protected fun stopRepeating() {
        repeating = null
    }

    @Implementation
    override fun close() {
        repeating = null
        super.close()
    }
}

/** A frame's pixels: one plane, a JPEG of a plain grey picture for a JPEG reader, else grey bytes. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class DeviceFrame : ShadowImageReader.ShadowSurfaceImage() {
    @Implementation
    protected fun getPlanes(): Array<Image.Plane> {
        val bytes = if (format == android.graphics.ImageFormat.JPEG) {
            val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            picture.createGraphics().apply { color = java.awt.Color.GRAY; fillRect(0, 0, width, height); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(picture, "jpg", it) }.toByteArray()
        } else ByteArray(width * height) { 0x80.toByte() }
        return arrayOf(object : Image.Plane() {
            override fun getRowStride() = if (format == android.graphics.ImageFormat.JPEG) 0 else width
            override fun getPixelStride() = if (format == android.graphics.ImageFormat.JPEG) 0 else 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        })
    }
}

/** The display: a surface view's holder hands out a surface and reports it at the size asked. */
@Implements(android.view.SurfaceView::class)
class DisplaySurfaceView : ShadowSurfaceView() {
    private val display = object : FakeSurfaceHolder() {
        private val shown by lazy { Surface(SurfaceTexture(0)) }
        override fun getSurface() = shown
        override fun setFixedSize(width: Int, height: Int) = emitSurfaceChanged(PixelFormat.RGBA_8888, width, height)
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = display
}
