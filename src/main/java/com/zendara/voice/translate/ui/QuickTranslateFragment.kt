/*
 * Shows a screen that turns a floating translate service on or off and picks the source and target
 * languages. In onViewCreated it registers with the hosting MainActivity as a service callback and
 * observer, and onDestroyView undoes that registration. A click on the toggle disables it until
 * onStartService or onStopService re-enables it and swaps its icon. Language labels follow the
 * activity view model's LiveData, which initData observes.
 */
package com.zendara.voice.translate.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.base.BaseFragmentNoneVM
import com.zendara.voice.translate.databinding.FragmentQuickTranslateBinding
import com.zendara.voice.translate.floating.service.TranslateServiceManager
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zendara.voice.translate.callback.MainCallBack

class QuickTranslateFragment :
    BaseFragmentNoneVM<FragmentQuickTranslateBinding>(), TranslateServiceManager.Callback,
    MainCallBack {
    /**
     * Set only in onViewCreated, and only when the host is a MainActivity; every use goes through
     * safe calls, so with another host all service wiring is skipped.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Half alpha gives the disabled toggle a visible dimmed state alongside isEnabled.
     */
    private fun enableButtonOnOff(isCanClick: Boolean) {
        binding.apply {
            if (isCanClick) {
                ivOffQuickTranslate.isEnabled = true
                ivOffQuickTranslate.alpha = 1f
            } else {
                ivOffQuickTranslate.isEnabled = false
                ivOffQuickTranslate.alpha = 0.5f
            }
        }
    }

    private fun setupViewSwapSelectTranslate() {
        // The swap image is enabled only when the stored source language preference is non-empty;
        // onResume and each language selection recheck this.
        binding.viewSelectLanguageQuickTranslate.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
    }

    private fun stopAnimation() {
        // Cancelling before hiding stops the animation from running while it is gone; both service
        // callbacks end with this.
        binding.animationOnQuickTranslate.cancelAnimation()
        binding.animationOnQuickTranslate.gone()

    }

    override fun handleBackPress() {
        activity?.let {
            // super.handleBackPress and onBack run only inside the ad completion lambda, so
            // leaving waits for the interstitial flow; with no activity, nothing happens.
            AdsUtils.showAdsInter("it_home", it, binding.viewLoadingAds.viewLoading) {
                super.handleBackPress()
                onBack()
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_quick_translate
    }

    override fun initView() {

    }

    override fun initData() {
        // The observer ignores the emitted value and reads the view model's current targetLanguage
        // instead.
        activityViewModel.targetLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguageQuickTranslate.setTargetLanguage(activityViewModel.targetLanguage.displayName(binding.root.context))
        }
        activityViewModel.sourceLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguageQuickTranslate.setSourceLanguage(activityViewModel.sourceLanguage.displayName(binding.root.context))
        }
    }

    override fun languageDownloaded(code: String) {
        super.languageDownloaded(code)
        // Passes the code on so the language selector can show that language as downloaded.
        binding.viewSelectLanguageQuickTranslate.updateDataDownloaded(code)
    }

    override fun selectLanguage(language: Language, isTarget: Boolean) {
        super.selectLanguage(language, isTarget)
        setupViewSwapSelectTranslate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses each registration made in onViewCreated, so the activity stops calling back
        // into this destroyed view.
        mainActivity?.isOnQuickTranslateFragment = false
        mainActivity?.translateServiceManager?.removeCallback(this)
        mainActivity?.removeObserve(this)
    }

    override fun onResume() {
        super.onResume()
        setupViewSwapSelectTranslate()
    }

    override fun onStartService() {
        super.onStartService()
        // Re-enables the toggle that the click handler disabled while the start request was
        // pending.
        enableButtonOnOff(true)
        binding.ivOffQuickTranslate.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_on_quick_translate
            )
        )
        stopAnimation()
    }

    override fun onStopService() {
        super.onStopService()
        // Same re-enable as in onStartService; only the icon differs.
        enableButtonOnOff(true)
        binding.ivOffQuickTranslate.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_off_quick_translate
            )
        )
        stopAnimation()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            if (it is MainActivity) {
                mainActivity = it
                it.isOnQuickTranslateFragment = true
                mainActivity?.addObserve(this)

            }
        }

        // Registers before reading isConnect, so a state change reported after this point still
        // reaches the icon.
        mainActivity?.translateServiceManager?.addCallback(this)
        binding.apply {
            mainActivity?.translateServiceManager?.let {
                if (it.isConnect) {
                    ivOffQuickTranslate.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_on_quick_translate
                        )
                    )

                } else {
                    ivOffQuickTranslate.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_off_quick_translate
                        )
                    )
                }
            } ?: run {
                ivOffQuickTranslate.setImageDrawable(
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.ic_off_quick_translate
                    )
                )
            }
            viewSelectLanguageQuickTranslate.setup(
                activity, actionSwapLanguage,
                actionSelectLanguage
            )
            toolbarQuickTranslate.tvTitleToolbar.text = root.context.getString(R.string.quick_translation)
            toolbarQuickTranslate.ivBackToolbar.onClick {
                handleBackPress()
            }
            ivOffQuickTranslate.onClick {
                // Disabling blocks repeat taps until onStartService or onStopService re-enables
                // the toggle; isConnect then decides whether this tap stops or starts the service.
                enableButtonOnOff(false)
                if (mainActivity?.translateServiceManager?.isConnect == true) {
                    mainActivity?.translateServiceManager?.stopService()
                } else {
                    mainActivity?.translateServiceManager?.startService()
                }
            }
            // Glide.with on the fragment ties the GIF load to this fragment's lifecycle.
            Glide.with(this@QuickTranslateFragment).asGif().load(R.raw.video_instruct_use_floating)
                .transition(DrawableTransitionOptions.withCrossFade()).into(ivVideoTutorial)
        }

    }


}
