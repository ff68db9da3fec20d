/*
 * Runs the camera screen where the user shoots or picks an image to translate, and hands the image
 * Uri to the crop screen. A CameraX back-camera preview and the shared `imageCapture` are bound to
 * this fragment's lifecycle in `startCamera`, which stores the result in `camera`. The pinch
 * listener, the torch toggle and `takePhoto` all read that field. The camera starts either
 * directly in `initView`, when the floating-switch argument is set and `isCreate` is false, or
 * when a fragment animation ends. The CAMERA permission is checked on every start, and each denial
 * path leads back through `onBack`.
 */
package com.zendara.voice.translate.ui.scanimage.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.base.BaseTranslateViewModel
import com.zendara.voice.translate.callback.MainCallBack
import com.zendara.voice.translate.databinding.FragmentPreviewCameraBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.dialog.permission.DeniedPermissionDialog
import com.zendara.voice.translate.model.Permission
import com.zendara.voice.translate.utils.onClick

import java.io.File

/**
 * Acts as a `MainCallBack` observer of `MainActivity` only while its view exists, and it gets
 * language-download notices through that link.
 */
class PreviewCameraFragment : BaseFragment<FragmentPreviewCameraBinding, BaseTranslateViewModel>(),
    MainCallBack {

    companion object {
        const val KEY_SWITCH_FROM_FLOATING = "key_switch_from_floating"
    }

    /**
     * Holds the first id from `CameraManager`, or "-1" when listing fails or there is no manager.
     */
    private var cameraId = "-1"
    /**
     * Holds the torch state last requested, not a state read back from the camera; it drives the
     * selected look of the flash button.
     */
    private var isFlashOn = false
    /**
     * Holds the last zoom ratio sent to the camera, starting at 1x; the pinch listener reads and
     * updates it.
     */
    private var currentZoomRatio = 1.0f

    private var camera: Camera? = null
    /**
     * Zooms in fixed steps of `zoomStep`, using the gesture's scale factor only to pick the
     * direction. For example, with current 1.0, scale 1.2 and a device max of 5 (capped to 3), the
     * new ratio 1.2 is above 1.0, so the ratio becomes 1.09.
     */
    private val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            camera?.let {
                val scaleFactor = detector.scaleFactor
                // Caps zoom at 3x; while the zoom state is still null, the cap is 1, which pins
                // zoom at 1x.
                val maxZoomRatio = (it.cameraInfo.zoomState.value?.maxZoomRatio ?: 1f).coerceAtMost(3f)
                val newZoomRatio =
                    (currentZoomRatio * scaleFactor).coerceIn(1.0f, maxZoomRatio)
                // An equal value, from a scale factor of exactly 1 or from sitting at a bound,
                // leaves the ratio unchanged.
                if (newZoomRatio > currentZoomRatio) {
                    currentZoomRatio += zoomStep
                } else if (newZoomRatio < currentZoomRatio) {
                    currentZoomRatio -= zoomStep
                }
                // Clamps again because a step can overshoot; for example, 2.95 + 0.09 = 3.04
                // becomes 3.0.
                currentZoomRatio = currentZoomRatio
                    .coerceIn(1.0f, maxZoomRatio)
                it.cameraControl.setZoomRatio(currentZoomRatio)
                return true
            }
            // Returning false with no bound camera tells the detector the event was not consumed,
            // so it keeps measuring scale from the earlier span.
            return false
        }
    }
    private var cameraManager: CameraManager? = null
    /**
     * Created lazily and reused for every bind and every capture, so `takePhoto` always uses the
     * use case bound in `startCamera`.
     */
    private val imageCapture: ImageCapture by lazy { ImageCapture.Builder().build() }
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var mainActivity: MainActivity? = null

    /**
     * Assigned at the end of `initView`; the library button launches it.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    // Hằng số cho bước zoom
    private val zoomStep = 0.09f

    override fun getLayoutRes(): Int {
        return R.layout.fragment_preview_camera
    }

    override fun viewModelClass(): Class<BaseTranslateViewModel> {
        return BaseTranslateViewModel::class.java
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // Every touch on the preview goes to the scale detector and is consumed; `performClick` on
        // ACTION_UP keeps click accessibility.
        binding.viewFinder.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            scaleGestureDetector?.onTouchEvent(event)
            true
        }
        // Both observers ignore the emitted value and redraw from the view model's current
        // language fields.
        activityViewModel.targetLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.setTargetLanguage(
                activityViewModel.targetLanguage.displayName(context)
            )
        }
        activityViewModel.sourceLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.setSourceLanguage(
                activityViewModel.sourceLanguage.displayName(context)
            )
        }
    }

    override fun initView() {
        // On this path the camera starts at once; otherwise it waits for `onCreateAnimation`'s
        // listener.
        if (!isCreate && arguments?.getBoolean(KEY_SWITCH_FROM_FLOATING) == true) {
            startCamera()
        }
        binding.viewSelectLanguage.setup(
            activity, actionSwapLanguage, actionSelectLanguage
        )
        // Built once per fragment instance, so it survives view recreation and keeps the first
        // view's context.
        if (scaleGestureDetector == null) {
            scaleGestureDetector = ScaleGestureDetector(binding.root.context, listener)
        }
        setupCamera()
        setupClickListener()
        setupToolbar()

        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onImagePicked)
    }

    override fun initView(mView: View) {
        super.initView(mView)
        // Registered on every view creation, as onDestroyView unregisters.
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.addObserve(this)
        }
    }

    /**
     * The picker gives null when the user cancels, so nothing happens then.
     */
    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            navigateToScanFragment(uri)
        }
    }

    override fun languageDownloaded(code: String) {
        super.languageDownloaded(code)
        binding.viewSelectLanguage.updateDataDownloaded(code)
    }

    /**
     * If loading `nextAnim` throws, the result is null and no listener is attached, so the camera
     * is not started from here.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation: Animation? = null
        try {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        } catch (_: Exception) {
        }

        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            // The listener is attached whatever `enter` is, so an ending exit animation also calls
            // `startCamera`.
            override fun onAnimationEnd(p0: Animation?) {
                startCamera()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        return animation
    }

    /**
     * Unregisters before the base teardown so the activity stops calling into a view being
     * destroyed.
     */
    override fun onDestroyView() {
        mainActivity?.removeObserve(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Swapping is enabled only when a source language is stored in preferences;
        // `selectLanguage` repeats this after each pick.
        binding.viewSelectLanguage.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from system settings checks the permission again.
        if (!allPermissionGranted(arrayOf(Manifest.permission.CAMERA))) {
            requestPermission(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * Only the camera permission shows the dialog; closing it goes back.
     */
    override fun permissionAlwaysDenied(permission: String) {
        context?.apply {
            if (permission == Manifest.permission.CAMERA) {
                DeniedPermissionDialog(
                    this, Permission(
                        R.drawable.ic_downloaded,
                        getString(R.string.permission_camera)
                    )
                ) {
                    onBack()
                }.show()
            }
        }
    }

    override fun permissionDenied(permission: String) {
        super.permissionDenied(permission)
        onBack()
    }

    override fun handleBackPress() {
        activity?.apply {
            // Shows the "it_home" interstitial with the loading overlay, then runs the base back
            // handling followed by `onBack`.
            AdsUtils.showAdsInter(
                "it_home",
                this, binding.viewLoadingAds.viewLoading
            ) {
                super.handleBackPress()
                onBack()
            }
        }
    }

    override fun selectLanguage(language: Language, isTarget: Boolean) {
        super.selectLanguage(language, isTarget)
        binding.viewSelectLanguage.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
    }

    private fun navigateToScanFragment(uri: Uri) {
        // The crop screen gets the image under the key "uri_image", whether it was picked or
        // captured.
        replaceFragment(R.id.cropPhotoFragment, bundleOf("uri_image" to uri))
    }

    private fun setupCamera() {
        cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        cameraManager?.let {
            try {
                // Throws CameraAccessException when the service cannot list cameras; an empty list
                // would throw an index error instead, which is not caught here.
                cameraId = it.cameraIdList[0]
            } catch (e: CameraAccessException) {
                cameraId = "-1"
                e.printStackTrace()
            }
        }
    }

    private fun setupClickListener() {
        binding.ivAdjustFlashLight.onClick { toggleFlashlight() }
        binding.ivOpenLibrary.onClick {
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.ivTakePhoto.onClick { takePhoto() }
    }

    private fun setupToolbar() {
        binding.toolbarPreview.tvTitleToolbar.text = getString(R.string.translator)
        binding.toolbarPreview.ivBackToolbar.onClick { handleBackPress() }
    }

    /**
     * Gets the camera provider asynchronously and binds on the main executor. Calling `unbindAll`
     * first keeps repeated calls, such as the floating path followed by an animation end, from
     * stacking use cases. The lifecycle owner is the fragment itself, and the preview targets
     * 720x1280.
     */
    private fun startCamera() = activity?.let { activityNonNull ->
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activityNonNull)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().setTargetResolution(Size(720, 1280)).build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                cameraProvider.unbindAll()
                camera =
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (e: Exception) {
                e.printStackTrace()
                toast(R.string.something_wrong)
            }
        }, ContextCompat.getMainExecutor(activityNonNull))
        // Both branches give Unit, so the function's type is Unit whether or not an activity is
        // attached.
        Unit
    } ?: let {
        Unit
    }

    private fun takePhoto() = activity?.let { activityNonNull ->
        val imageFile = File(
            activityNonNull.cacheDir, "${System.currentTimeMillis()}.jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(activityNonNull),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    toast(R.string.something_wrong)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri
                    // A null saved Uri silently skips navigation.
                    savedUri?.let { navigateToScanFragment(it) }
                }
            })
        Unit
    } ?: let {
        // With no activity attached, no capture is attempted and only a toast shows.
        toast(R.string.something_wrong)
    }

    private fun toggleFlashlight() {
        // Checks only whether the device has a flash, not whether the bound back camera has one.
        if (isFlashlightAvailability()) {
            camera?.let {
                try {
                    if (isFlashOn) {
                        // `enableTorch` returns a future that is not awaited, so `isFlashOn`
                        // follows the request at once, even if the camera later rejects it.
                        it.cameraControl.enableTorch(false)
                        isFlashOn = false
                    } else {
                        it.cameraControl.enableTorch(true)
                        isFlashOn = true
                    }
                    binding.ivAdjustFlashLight.isSelected = isFlashOn
                } catch (e: Exception) {
                    toast(R.string.something_wrong)
                    e.printStackTrace()
                }
            } ?: let {
                // Shows a toast when the camera has not been bound yet.
                toast(R.string.something_wrong)
            }

        } else {
            toast(R.string.flashlight_not_available)
        }
    }

    private fun isFlashlightAvailability(): Boolean {
        val pm = activity?.packageManager
        return pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true
    }
}
