/*
 * Shows a back-camera preview with an image-capture use case, asking for camera permission first
 * and leaving the screen if it is refused. Once the view exists, onViewCreated checks the
 * permission, hands this fragment to the listener classes on each button, observes two language
 * values from an activity-scoped view model and prepares an output folder and a single-thread
 * executor. startCamera binds the preview and ImageCapture once the camera provider is ready.
 * Picking a gallery image navigates to the image screen with its URI as a string.
 */
package com.valretec.translator.ui.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.nativead.AdHostFragment
import app.home.callbacks.HomeViewModel
import app.listeners.ActionClickListener as ListenerActionClickListener
import app.listeners.MultiClickListener
import app.translator.ui.ActionClickListener
import app.translator.ui.LanguageBackClickListener
import app.ui.actions.ActionClickListener as UiActionClickListener
import app.ui.actions.ButtonClickListener
import app.home.callbacks.FlashToggleListener
import com.valretec.translator.R
import com.valretec.translator.databinding.FragmentNotificationsBinding
import com.valretec.translator.ui.activities.ClickDebouncer
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NotificationsFrag : AdHostFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; startCamera and navigateToImage check it
     * so late callbacks do nothing once the view is gone.
     */
    private var _binding: FragmentNotificationsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    lateinit var binding: FragmentNotificationsBinding

    private val navArgs: NotificationsFragArgs by navArgs()

    /**
     * Filled in by onViewCreated with an app-named folder inside the first external media
     * directory, or the internal files directory if that folder does not exist.
     */
    @JvmField var outputDirectory: File? = null
    private var cameraExecutor: ExecutorService? = null

    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var camera: Camera? = null
    val cameraViewModel: HomeViewModel by activityViewModel()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    @JvmField val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startCamera()
        } else {
            Toast.makeText(requireContext(), "Permission denied.", Toast.LENGTH_SHORT).show()
            // Without the camera the preview cannot run, so a refusal closes this screen.
            findNavController().popBackStack()
        }
    }

    /**
     * GetContent yields null when the user cancels; the let then skips navigation entirely, so no
     * toast is shown in that case.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { navigateToImage(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading an argument makes the navArgs delegate parse the fragment's arguments here in
        // onCreate.
        navArgs.from
        val data = navArgs
        val argBundle = data.toBundle()
        argBundle.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle:  Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_notifications, group, false)
        _binding = FragmentNotificationsBinding.bind(root)
        binding = _binding!!
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is only assigned in onViewCreated, so it is null if the fragment is
        // destroyed before a view was made.
        if (cameraExecutor != null) {
            cameraExecutor?.shutdown()
        } else {
            println("myVariable is not initialized")
            // The executor may still be created shortly; try again after a delay.
            CoroutineScope(Dispatchers.Default).launch {
                // Runs on the Default dispatcher one second later, and shuts the executor down
                // only if it has been assigned by then.
                delay(1000)
                cameraExecutor?.shutdown()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Both buttons are re-enabled on every resume, so they are usable again after returning to
        // this screen.
        binding.btnGallery.isEnabled = true
        binding.cameraCaptureButton.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState:  Bundle?) {
        val ctx = context
        // A null context counts as not granted, which leads to a permission request instead of a
        // crash.
        if (REQUIRED_PERMISSIONS.all {
                ctx != null && ContextCompat.checkSelfPermission(
                    ctx,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        binding.btnBack.setOnClickListener(ListenerActionClickListener(4, this))
        // Only the settings button goes through ClickDebouncer; the other buttons get plain
        // listeners.
        ClickDebouncer.setDebouncedClickListener(binding.btnSettings, SettingsClickListener(this))

        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding.
        cameraViewModel.languageOne.observe(viewLifecycleOwner, SettingsObserver(this))
        cameraViewModel.languageTwo.observe(viewLifecycleOwner, SettingsObserverTwo(this))
        // The labels start from the saved languages (only a swap loaded them before).
        cameraViewModel.updateFromLanguage()
        cameraViewModel.updateNativeLanguage()

        binding.languageOneDropDown.setOnClickListener(LanguageBackClickListener(this, 4))
        binding.languageTwoDropDown.setOnClickListener(ActionClickListener(5,this))
        binding.btnSwap.setOnClickListener(UiActionClickListener(3, this))

        binding.cameraCaptureButton.setOnClickListener(ButtonClickListener(4, this));
        binding.btnGallery.setOnClickListener(FlashToggleListener(2, this))

        // Mutable state shared with the flash button's listener.
        val flashState = Ref.BooleanRef()
        val multi = MultiClickListener(flashState, 1, this)
        binding.btnFlash.setOnClickListener(multi)

        // The result of mkdirs is ignored; the exists check below decides whether the folder is
        // used.
        val mediaDir = activity?.externalMediaDirs?.firstOrNull()?.let { mediaDir ->
            File(mediaDir, getString(R.string.app_name)).apply { mkdirs() }
        }
        // The !! throws if the fragment has no activity at this point.
        outputDirectory = if (mediaDir != null && mediaDir.exists()) mediaDir else activity?.filesDir!!

        cameraExecutor = Executors.newSingleThreadExecutor()

        logScreen(this, "NotificationsFrag")
    }

    private fun startCamera() {
        // Returns early when called before the view exists or after it is destroyed.
        if (_binding == null) return

        val context = context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor, so the binding and bindToLifecycle are used on
        // the main thread, and get() returns at once because the future has completed.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val viewBinding = _binding ?: return@addListener
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder().build()
            // Unbinding first means a second call replaces the use cases instead of adding to
            // them.
            cameraProvider.unbindAll()
            // Bound to the view's lifecycle, so the camera stops when the view is destroyed rather
            // than when the fragment is.
            camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageCapture
            )
        }, ContextCompat.getMainExecutor(context))
    }

    private fun navigateToImage(uri: Uri?) {
        if (uri != null && _binding != null) {
            val navController = findNavController()
            navController.navigate(
                R.id.action_navigation_notifications_to_imageFragment,
                android.os.Bundle().apply {
                    // The URI travels as its string form under the key imageUri.
                    putString("imageUri", uri.toString())
                }
            )
        } else {
            Toast.makeText(context, "No photo selected!", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Holds only the camera permission; the all check in onViewCreated runs over this
         * one-element array.
         */
        @JvmField val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
