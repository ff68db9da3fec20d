/*
 * Shows a picked image in a crop view and keeps the source and target language labels in sync with
 * the activity view model. On the translate button, it stores the cropped bitmap as a string in
 * preferences and then navigates to the scan image screen. The button's alpha doubles as state: it
 * is 0.5 while no source language is set, and at that value a tap only shows a toast. Users who
 * have not purchased and have reached the image translation count are sent to the purchase screen
 * instead.
 */
package com.zendara.voice.translate.ui.scanimage.fragment

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.base.BaseTranslateViewModel
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.FragmentCropPhotoBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.utils.BitmapUtils
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.onClick

class CropPhotoFragment :
    BaseFragment<FragmentCropPhotoBinding, BaseTranslateViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_crop_photo

    override var registerOnBackPressed: Boolean = false

    override fun viewModelClass(): Class<BaseTranslateViewModel> = BaseTranslateViewModel::class.java

    private fun setupToolbar() {
        with(binding.toolbarPreview) {
            tvTitleToolbar.text = getString(R.string.translator)
            ivBackToolbar.onClick {
                onBack()
            }
        }
    }

    override fun initData() {
        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast, so a non-Uri value gives null and no image is loaded.
            val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(URI_IMAGE, Uri::class.java)
            } else {
                it.getParcelable<Parcelable>(URI_IMAGE) as? Uri
            }
            uri?.let { binding.cropImageView.setImageUriAsync(it) }
        }
        with(activityViewModel) {
            // The observer ignores the emitted value and reads targetLanguage from the view model;
            // the source observer below does the same.
            targetLanguageLiveData.observe(viewLifecycleOwner, {
                binding.viewSelectLanguage.setTargetLanguage(targetLanguage.displayName(context))
            })
            sourceLanguageLiveData.observe(viewLifecycleOwner, {
                binding.viewSelectLanguage.setSourceLanguage(sourceLanguage.displayName(context))
            })
        }
    }

    override fun initView() {
        setupToolbar()
        binding.viewSelectLanguage.setup(activity, actionSwapLanguage, actionSelectLanguage)
        binding.tvTranslateCropPhoto.onClick { view ->
            if (!appPreference.isPurchased && appPreference.countTranslateImage >= 11) {
                PurchaseActivity.startPurchase(binding.tvTranslateCropPhoto.context)
            } else {
                // Goes ahead when the device is connected or MTCore.isn() returns false; otherwise
                // it shows the no-internet dialog.
                if (DeviceUtil.isConnected(view.context) || !MTCore.isn()) {
                    // This relies on the 0.5 alpha that selectLanguage and onResume set when
                    // translateSourceLanguage is empty.
                    if (view.alpha == 0.5f) {
                        toast(R.string.not_support_for_detection_language)
                        return@onClick
                    }
                    // The cropped image reaches the next screen only through
                    // appPreference.bitmapString, not through fragment arguments; a null crop
                    // shows an error toast and stays on this screen.
                    binding.cropImageView.getCroppedImage()?.let {
                        val bittmapString = BitmapUtils.bimapToString(it)
                        appPreference.bitmapString = bittmapString
                        replaceFragment(R.id.scanImageFragment)
                    } ?: toast(R.string.error_when_cropping_image)
                } else {
                    showDialogNoInternet(view.context)
                }
            }
        }

    }

    override fun languageDownloaded(code: String) {
        super.languageDownloaded(code)
        binding.viewSelectLanguage.updateDataDownloaded(code)
    }

    override fun selectLanguage(language: Language, isTarget: Boolean) {
        super.selectLanguage(language, isTarget)
        binding.viewSelectLanguage.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
        // Posting defers the alpha change to the view's message queue; the same rule runs in
        // onResume, so both paths leave the button in the same state.
        binding.tvTranslateCropPhoto.post {
            binding.tvTranslateCropPhoto.alpha = if (appPreference.translateSourceLanguage.isEmpty()) {
                0.5f
            } else {
                1.0f
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on resume, since translateSourceLanguage may have changed while the
        // fragment was not in front.
        binding.viewSelectLanguage.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
        binding.tvTranslateCropPhoto.post {
            binding.tvTranslateCropPhoto.alpha = if (appPreference.translateSourceLanguage.isEmpty()) {
                0.5f
            } else {
                1.0f
            }
        }
    }

    companion object {
        /**
         * Argument key under which initData reads the image Uri.
         */
        const val URI_IMAGE = "uri_image"

    }


}
