/*
 * Shows a stored photo, runs text recognition and translation on it through the view model, and
 * lets the user copy, share or forward the recognised text. initData decodes the bitmap saved in
 * preferences, waits for the preview to be measured to compute the view-to-bitmap ratio, then
 * gives the bitmap to the view model and starts recognition. Observers redraw the preview and
 * overlay whenever a translated bitmap or a language change arrives. The same ratio is used by the
 * overlay and by touch hit-testing, so both map view pixels to bitmap pixels alike. A drag over
 * the overlay collects the word boxes it crosses, and lifting the finger opens a copy dialog with
 * those words.
 */
package com.zendara.voice.translate.ui.scanimage.fragment

import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.databinding.FragmentScanIamgeBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.model.TextCopy
import com.zendara.voice.translate.ui.dialog.CopyDialog
import com.zendara.voice.translate.ui.scanimage.customview.TextGraphic
import com.zendara.voice.translate.ui.scanimage.viewmodel.ScanImageViewModel
import com.zendara.voice.translate.utils.BitmapUtils
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.visible

class ScanImageFragment : BaseFragment<FragmentScanIamgeBinding, ScanImageViewModel>() {
    /**
     * Graphic built from the latest recognition result; it stays null until the first translated
     * bitmap arrives, and while it is null checkPoint finds nothing.
     */
    private var textGraphic: TextGraphic? = null
    /**
     * Preview height divided by bitmap height, and it stays 1 until the preview is measured; touch
     * coordinates are divided by it to reach bitmap coordinates.
     */
    private var ratio: Float = 1f
    override fun viewModelClass(): Class<ScanImageViewModel> = ScanImageViewModel::class.java
    override fun getLayoutRes(): Int = R.layout.fragment_scan_iamge
    override fun getBannerAds(): BannerAdView? = binding.bannerResultCamTranslate
    /**
     * Text of the last gesture selection; cancelling the copy dialog after a selection resets it
     * to the full recognised text.
     */
    private var textCopy = ""

    override fun initData() {
        // Decoding and recognition run only when isCreate is false, while the observers below are
        // registered either way.
        if (!isCreate) {
            val mediaStringPath = appPreference.bitmapString
            if(mediaStringPath != null){
                val bitmap = BitmapUtils.stringToBitmap(mediaStringPath)
                if (bitmap != null) {
                    binding.preview.setImageBitmap(bitmap)
                    // The preview's height changes after the first layout (e.g. when the banner hides).
                    binding.preview.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                        ratio = view.height.toFloat() / bitmap.height
                        binding.graphicOverlay.setRatio(ratio)
                    }
                    binding.preview.post {
                        // Reading the height inside post means layout has happened, so it is not
                        // zero. Example: a preview 1200 px high over a 3000 px bitmap gives a
                        // ratio of 0.4, so a touch at y=400 maps to bitmap y=1000. originalBitmap
                        // is assigned before textRecognition is called.
                        ratio = binding.preview.height.toFloat() / bitmap.height
                        binding.graphicOverlay.setRatio(ratio)
                        viewModel.originalBitmap = bitmap
                        viewModel.textRecognition()
                    }
                }else{
                    toast(R.string.something_wrong)
                }
            }else{
                toast(R.string.something_wrong)
            }
        }

        // Each translated bitmap replaces the overlay with a fresh TextGraphic and unchecks the
        // toggle, so the translated image is shown and the scan animation stops.
        viewModel.bitmapAfterTranslate.observe(viewLifecycleOwner) { bitmap ->
            viewModel.textObject?.let {
                binding.btnToggleShowOriginalPhoto.isChecked = false
                binding.graphicOverlay.clear()
                textGraphic = TextGraphic(binding.graphicOverlay, it, false, false, false)
                binding.graphicOverlay.add(textGraphic!!)
            }
            binding.preview.setImageBitmap(bitmap)
            binding.animationScanImage.cancelAnimation()
            binding.animationScanImage.gone()
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Empty error strings are ignored.
            if(it.isNotEmpty()){
                if(Cpc.kp()){
                    toast(R.string.something_wrong)
                    binding.animationScanImage.cancelAnimation()
                    binding.animationScanImage.gone()
                }
            }
        }

        activityViewModel.targetLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.setTargetLanguage(activityViewModel.targetLanguage.displayName(context))
        }

        activityViewModel.sourceLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.setSourceLanguage(activityViewModel.sourceLanguage.displayName(context))
        }
    }

    override fun initView() {
        setupToolbar()
        setupClickListener()
        binding.viewSelectLanguage.setup(activity, actionSwapLanguage, actionSelectLanguage)
        // When checked, the preview shows the original photo with the overlay passed true; when
        // unchecked, it shows the latest translated bitmap with the overlay passed false.
        binding.btnToggleShowOriginalPhoto.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.preview.setImageBitmap(viewModel.originalBitmap)
            } else binding.preview.setImageBitmap(viewModel.bitmapAfterTranslate.value)
            binding.graphicOverlay.show(isChecked)
        }
    }

    override var registerOnBackPressed: Boolean = false

    override fun initView(mView: View) {
        super.initView(mView)
        // The rate-dialog counter goes up by one each time this view is initialised.
        appPreference.countShowDialogRate = appPreference.countShowDialogRate + 1
        setupOnTouch()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        onBack()
    }

    private val listTextCopy: MutableList<TextCopy> = mutableListOf()
    /**
     * Divides the touch point by ratio and returns the first box in map iteration order that
     * contains it, with edges counted as inside. With ratio 0.5, a touch at (100, 60) is tested as
     * (200, 120).
     */
    private fun checkPoint(ev: MotionEvent): TextCopy? {
        val map = textGraphic?.mapRect ?: return null
        for ((_, mCopy) in map) {
            if (mCopy.rect.top <= ev.y / ratio
                && mCopy.rect.bottom >= ev.y / ratio
                && mCopy.rect.left <= ev.x / ratio
                && mCopy.rect.right >= ev.x / ratio
            ) {
                return mCopy
            }
        }
        return null
    }

    private fun getText(data: List<TextCopy>): String {
        // Sorting by position puts the words in recognition order whatever order the finger
        // crossed them: positions 3, 1, 2 with texts c, a, b give "a b c". An empty list gives an
        // empty string.
        return data.sortedBy { it.position }.joinToString(" ") { it.text }
    }

    private fun setupToolbar() {
        binding.tvTitleToolbar.text = getString(R.string.translator)
        binding.ivBackToolbar.onClick { onBack() }
    }

    private fun setupOnTouch() {
        binding.graphicOverlay.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each press starts a new selection; pressing on empty space clears the
                    // highlight.
                    listTextCopy.clear()
                    val data = checkPoint(event)
                    if (data != null) {
                        listTextCopy.add(data)
                        binding.viewDrawPoint.update(listTextCopy.map { it.points })
                    }else{
                        binding.viewDrawPoint.update(arrayListOf())
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val data = checkPoint(event)
                    // A box is added only once per gesture, and only the newly hit box's points go
                    // to update.
                    if (data != null && !listTextCopy.contains(data)){
                        listTextCopy.add(data)
                        binding.viewDrawPoint.update(data.points)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    // Copy the words touched during the gesture, in reading order
                    textCopy = getText(listTextCopy)
                    showDialogCopy(textCopy)
                }
            }
            // Returning true consumes every event, so MOVE and UP keep reaching this listener.
            true
        }
    }

    private fun setupClickListener() {
        // Shows an interstitial under the key "it_home" and then pops back to the main screen.
        binding.ivHomeToolbar.onClick {
            activity?.let { act ->
                AdsUtils.showAdsInter("it_home", act, binding.viewLoadingAds.viewLoading, PopToMainFragmentAction(this))
            }
        }

        binding.tvCopyScanImage.onClick {
            if (activity != null) {
                // This button copies the full recognised text, not the gesture selection.
                val text = viewModel.textObject?.text
                if(text != null){
                    showDialogCopy(text)
                }else{
                    toast(R.string.something_wrong)
                }
            } else {
                toast(R.string.something_wrong)
            }
        }

        binding.tvShareScanImage.onClick {
            val text = viewModel.textObject?.text
            if(text != null){
                Utils.shareText(text, it.context)
            }else{
                toast(R.string.something_wrong)
            }

        }

        binding.tvImageToText.onClick {
            val text = viewModel.textObject?.text
            if (text != null) {
                // The recognised text goes to the translate screen under the key
                // "value_input_text".
                val bundle = bundleOf("value_input_text" to text)
                replaceFragment(R.id.translateFragment, bundle)
            }else{
                toast(R.string.something_wrong)
            }
        }
    }

    override fun swapLanguage() {
        super.swapLanguage()
        // After a swap, recognition runs again with the scan animation shown.
        binding.animationScanImage.playAnimation()
        binding.animationScanImage.visible()
        viewModel.textRecognition()
    }

    override fun onResume() {
        super.onResume()
        // Swapping is enabled only when a source language is stored.
        binding.viewSelectLanguage.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
    }

    override fun languageDownloaded(code: String) {
        super.languageDownloaded(code)
        binding.viewSelectLanguage.updateDataDownloaded(code)
    }

    override fun selectLanguage(language: Language, isSelectTarget: Boolean) {
        super.selectLanguage(language, isSelectTarget)
        binding.viewSelectLanguage.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
        if (appPreference.translateSourceLanguage.isNotEmpty()) {
            binding.animationScanImage.playAnimation()
            binding.animationScanImage.visible()
            // A new target only needs the existing text translated again; a new source reruns
            // recognition. With no stored source, nothing runs and a toast is shown.
            if (isSelectTarget) {
                viewModel.translate()
            } else {
                viewModel.textRecognition()
            }
        }else{
            toast(R.string.not_support_for_detection_language)
        }
    }

    private fun showDialogCopy(mText: String) {
        if (mText.isNotEmpty()) {
            activity?.let { it ->
                val copyDialog = CopyDialog(it)
                copyDialog.text = mText
                // Cancelling clears the highlight and the selection only when a selection exists.
                copyDialog.actionCancel = {
                    if (listTextCopy.isNotEmpty()) {
                        listTextCopy.clear()
                        binding.viewDrawPoint.update(arrayListOf())
                        textCopy = viewModel.textObject?.text ?: ""
                    }
                }
                copyDialog.show()
            }
        }
    }

    companion object {
        const val BITMAP = "bitmap"
        const val URI_IMAGE = "uri_image"
    }
}
