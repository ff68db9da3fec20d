/*
 * Runs the translator home screen. It copies the activity view model's source and target languages
 * into the language selector and the input row, and turns each tap into a replaceFragment call
 * that carries input text or a voice flag in a bundle. initData subscribes to language and
 * detection changes. initView sets the toolbar image, the selector and the click handlers, then
 * starts the new-app badge. The camera button goes through a permission flow: check, launcher
 * request, then onPermissionsResult sorts each answer into granted, always denied or denied.
 */
package com.zendara.voice.translate.ui.translatorhome

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseTranslateViewModel
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.databinding.FragmentTranslatorHomeBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.ui.dialog.permission.DeniedPermissionDialog
import com.zendara.voice.translate.model.Permission
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences

class TranslatorHomeFragment : BaseFragment<FragmentTranslatorHomeBinding, BaseTranslateViewModel>() {
    private var mainActivity: MainActivity? = null
    override var registerOnBackPressed: Boolean = false
    /**
     * Built on the first always-denied camera result and reused after that, so later denials show
     * the same dialog instead of building a new one each time.
     */
    private var deniedPermissionDialog: DeniedPermissionDialog? = null
    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts,
     * which registerForActivityResult requires. Its permission-to-granted map goes to
     * onPermissionsResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onPermissionsResult(result)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_translator_home
    }

    override fun viewModelClass(): Class<BaseTranslateViewModel> = BaseTranslateViewModel::class.java

    override fun initData() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view. Each one re-reads
        // the current language from the view model rather than using the emitted value.
        activityViewModel.targetLanguageLiveData.observe(viewLifecycleOwner, {
            binding.viewSelectLanguageHome.setTargetLanguage(activityViewModel.targetLanguage.displayName(context))
        })

        // A source change updates both the selector and the input label. A later detection event
        // may overwrite only the label.
        activityViewModel.sourceLanguageLiveData.observe(viewLifecycleOwner, {
            binding.viewSelectLanguageHome.setSourceLanguage(activityViewModel.sourceLanguage.displayName(context))
            binding.tvSourceLanguageLayoutInput.text = activityViewModel.sourceLanguage.displayName(context)
        })
        activityViewModel.languageDetection.observe(viewLifecycleOwner, { data ->
            // Each detection event is consumed only once
            if (data.isNotHandled) {
                // The flag is cleared before use because LiveData hands its last value to every
                // new observer, for example after the view is recreated; without this, a stale
                // detected language would be shown again.
                data.isNotHandled = false
                // The cast assumes every detection payload is a Language; any other type throws
                // ClassCastException.
                binding.tvSourceLanguageLayoutInput.text = (data.dataHandle as Language).displayName(context)
            }
        })
    }

    override fun initView() {
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity?
        }
        // Sets the label from the stored preference code straight away, before the source-language
        // observer delivers anything.
        val sourceLanguage = Language(appPreference.translateSourceLanguage).displayName(context)
        if (appPreference.isPurchased) {
            binding.ivAppNameToolbarHome.setImageResource(R.drawable.img_app_name_vip)
        } else {
            binding.ivAppNameToolbarHome.setImageResource(R.drawable.img_app_name)
        }

        binding.tvSourceLanguageLayoutInput.text = sourceLanguage
        binding.viewSelectLanguageHome.setup(activity, actionSwapLanguage, actionSelectLanguage)
        binding.viewSelectLanguageHome.autoDetection = true
        binding.ivFavoriteMain.onClick {
            replaceFragment(R.id.favoriteFragment)
        }
        binding.viewPurchaseHome.onClick {
            PurchaseActivity.startPurchase(context)
        }

        setupClickListener()
        setupCrossedExchange()
    }

    override fun languageDownloaded(code: String) {
        super.languageDownloaded(code)
        binding.viewSelectLanguageHome.updateDataDownloaded(code)
    }

    override fun onResume() {
        super.onResume()
        // An empty stored source language dims the camera to 0.5 and disables swapping.
        // setupClickListener tests for exactly 0.5f, so the two literals must stay equal. This is
        // recomputed here and in selectLanguage because both can follow a change to the
        // preference.
        binding.ivCameraLayoutInputHome.alpha =
            if (appPreference.translateSourceLanguage.isNotEmpty()) 1f else 0.5f
        // Setting isChecked here fires the listener from setupClickListener. It only writes back
        // the view model's own value.
        binding.layoutOfflineTranslation.btnToggle.isChecked = activityViewModel.isOnTranslateOffline
        binding.viewSelectLanguageHome.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
    }

    override fun selectLanguage(language: Language, isTarget: Boolean) {
        super.selectLanguage(language, isTarget)
        binding.ivCameraLayoutInputHome.alpha =
            if (appPreference.translateSourceLanguage.isNotEmpty()) 1f else 0.5f
        binding.viewSelectLanguageHome.enableImageSwap(appPreference.translateSourceLanguage.isNotEmpty())
    }

    override fun permissionGranted(permission: String) {
        // Only CAMERA is acted on, which matches the single permission the launcher requests.
        when (permission) {
            Manifest.permission.CAMERA -> {
                replaceFragment(R.id.previewCameraFragment)
            }
        }
    }

    override fun permissionAlwaysDenied(permission: String) {
        context?.let {
            when (permission) {
                Manifest.permission.CAMERA -> {
                    if (deniedPermissionDialog == null) {
                        val per = Permission(
                            R.drawable.ic_downloaded, it.getString(R.string.permission_camera)
                        )
                        deniedPermissionDialog = DeniedPermissionDialog(it, per) {
                            onBack()
                        }
                    }
                }
            }
        }
        // Called outside the context block, so a dialog built earlier is still shown even when
        // context is now null.
        deniedPermissionDialog?.show()
    }

    override fun permissionDenied(permission: String) {
        super.permissionDenied(permission)
    }

    /**
     * Each entry is sorted on its own. For example, {CAMERA=false} with no rationale to show
     * counts as always denied, while {CAMERA=false} with a rationale goes to permissionDenied.
     */
    private fun onPermissionsResult(result: Map<String, Boolean>) {
        result.forEach {
            when {
                it.value -> {
                    permissionGranted(it.key)
                }
                !shouldShowRequestPermissionRationale(it.key) -> {
                    permissionAlwaysDenied(it.key)
                }
                else -> {
                    permissionDenied(it.key)
                }
            }
        }
    }

    private fun cameraPermissionsGranted(): Boolean {
        // Returns false at the first permission that is not granted, and true only when every
        // entry in the list passes.
        arrayListOf(Manifest.permission.CAMERA).forEach { p ->
            if (ContextCompat.checkSelfPermission(binding.root.context, p) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun requestCameraPermissions() {
        activityResultLauncher.launch(
            arrayListOf(Manifest.permission.CAMERA).toTypedArray()
        )
    }

    private fun setupClickListener() {
        binding.ivCameraLayoutInputHome.onClick {
            // A dimmed button means there is no set source language, so a toast appears instead of
            // a permission check or navigation.
            if (it.alpha == 0.5f) toast(R.string.not_support_for_detection_language) else {
                if (cameraPermissionsGranted()) {
                    replaceFragment(R.id.previewCameraFragment)
                } else {
                    requestCameraPermissions()
                }
            }
        }

        binding.ivMicLayoutInputHome.onClick {
            // This flag tells the translate screen to start in voice input mode, not text mode.
            val bundle = bundleOf(
                "is_input_by_voice" to true
            )
            replaceFragment(R.id.translateFragment, bundle)
        }

        binding.ivPasteLayoutInputHome.onClick {
            // Whatever text the clipboard helper returns becomes the translator's input.
            navigateToTranslator(Utils.getTextInClipBoard(activity))
        }

        binding.tvSuggest1Home.onClick {
            navigateToTranslator((it as TextView).text.toString())
        }

        binding.tvSuggest2Home.onClick {
            navigateToTranslator((it as TextView).text.toString())
        }

        binding.tvSuggest3Home.onClick {
            navigateToTranslator((it as TextView).text.toString())
        }

        binding.layoutInputTextHome.onClick {
            // An empty string opens the translator with a blank input.
            navigateToTranslator("")
        }

        binding.layoutOfflineTranslation.btnToggle.setOnCheckedChangeListener { _, isChecked ->
            activityViewModel.setTranslateOffline(isChecked)
        }

        binding.ivHistoryMain.onClick {
            replaceFragment(R.id.historyFragment)
        }

        binding.ivFamilyApps.onClick {
            context?.run { CrossExchangeActivity.open(this, "cross_zendara") }
        }

        binding.viewQuickTranslate.onClick {
            replaceFragment(R.id.quickTranslateFragment)
        }
    }

    /**
     * The badge has two sources. The stored count is read at once so the badge is right before the
     * inventory LiveData emits, and later emissions keep it up to date.
     */
    private fun setupCrossedExchange() {
        CPCrossExInventoryManager.get().countNewApp.observe(viewLifecycleOwner, {
            hideViewNewApp(it)
        })

        activity?.let {
            val countNewApp: Int =
                CPCrossExPreferences.getInstance(it).getInt("key_new_app_cross_exchange", 0)
            hideViewNewApp(countNewApp)
        }
    }

    /**
     * Zero or a negative count hides the badge; a count of 3 shows it with the text "3".
     */
    private fun hideViewNewApp(new: Int) {
        binding.tvNewApp.show(new > 0)
        if (new > 0) {
            binding.tvNewApp.text = "" + new
        }
    }

    /**
     * Each text entry point goes through here, so the translate screen always gets its input under
     * the same key.
     */
    private fun navigateToTranslator(text: String) {
        replaceFragment(
            R.id.translateFragment, bundleOf(
                "value_input_text" to text
            )
        )
    }

    private fun handleConsume() {

    }
}
