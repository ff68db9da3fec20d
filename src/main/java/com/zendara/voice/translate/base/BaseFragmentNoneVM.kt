/*
 * Serves as a base for data-bound fragments: it inflates the binding once per instance, wires
 * back-press, keyboard, permission and animation callbacks, and exposes empty open hooks for
 * subclasses to override. In onViewCreated it runs setupUI, initView(view), the one-time
 * initView(), the model-download observer and initData, in that order. After that it sets isCreate
 * so the one-time setup is skipped when the view is recreated. Navigation, toast, sharing, rating
 * and feedback helpers act through the host activity or the NavController. Language-model download
 * dialogs are driven by LiveData on the activity-scoped MainViewModel, and language changes go to
 * MainActivity's translateServiceManager.
 */
package com.zendara.voice.translate.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.MainViewModel
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.ui.dialog.ConfirmDownloadModelDialog
import com.zendara.voice.translate.ui.dialog.DownloadModelDialog
import com.zendara.voice.translate.ui.dialog.NoInternetDialog
import com.zendara.voice.translate.utils.Const
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.show
import com.bottom.rating.RateBottomDialog
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.java.KoinJavaComponent

abstract class BaseFragmentNoneVM<V : ViewDataBinding> : Fragment() {
    lateinit var binding: V
    private var isShowDialogOpenWith = false
    private var isShowDialogShare = false
    /**
     * Becomes true at the end of the first onViewCreated and stays true for the fragment instance,
     * so initView() runs once even if the view is destroyed and rebuilt from the back stack.
     */
    var isCreate = false
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no press
     * yet.
     */
    private var exitTime = 0L
    private var toast: Toast? = null
    /**
     * Shared with the host activity and every other fragment that uses activityViewModels, so
     * download state seen here is the same across screens.
     */
    val activityViewModel: MainViewModel by activityViewModels()
    open fun getBannerAds(): BannerAdView? = null
    abstract fun getLayoutRes(): Int

    var dialogDownloadModel: DownloadModelDialog? = null
    private var dialogConfirmDownloadModel: ConfirmDownloadModelDialog? = null
    /**
     * Resolved from Koin on first access, not at construction.
     */
    val appPreference: AppPreference by KoinJavaComponent.inject<AppPreference>(AppPreference::class.java)

    val actionSwapLanguage: () -> Unit by lazy {
        SwapLanguageLambda(this)
    }
    open val actionSelectLanguage: (Language, Boolean) -> Unit by lazy {
        SelectLanguageLambda(this)
    }
    val dbManager: DataBaseManager by KoinJavaComponent.inject<DataBaseManager>(DataBaseManager::class.java)

    open var registerOnBackPressed = true
    open var isSetPadding = true

    /** Called on every onViewCreated. **/
    open fun initView(view: View) {}

    /** Called only on the first onViewCreated of this fragment. **/
    abstract fun initView()

    /** Called on every onCreateView. **/
    open fun firstInitView() {}

    abstract fun initData()

    open fun languageDownloaded(code: String) {

    }

    /**
     * Created lazily and reused; onResume adds it and onPause removes it, so only the resumed
     * fragment intercepts back.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
    }

    open fun hideAds() {

    }

    open fun handleBackPress() {

    }


    open fun animationEnd(transit: Int, enter: Boolean, nextAnim: Int) {

    }

    open fun onAnimationStart(transit: Int, enter: Boolean, nextAnim: Int) {

    }

    open fun onAnimationRepeat(transit: Int, enter: Boolean, nextAnim: Int) {

    }


    /**
     * A nextAnim of 0 or a missing resource makes loadAnimation throw, which yields null so the
     * default transition is used; otherwise the listener forwards start, end and repeat to the
     * open hooks with the original arguments.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return try {
            AnimationUtils.loadAnimation(activity, nextAnim)
        } catch (e: Exception) {
            null
        }?.apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    onAnimationStart(transit, enter, nextAnim)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    animationEnd(transit, enter, nextAnim)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    onAnimationRepeat(transit, enter, nextAnim)
                }

            })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view: on the second onCreateView the same binding root is
        // returned, so views keep their state across back-stack navigation.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
            if (isSetPadding) {
            }
        }
        firstInitView()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // When a subclass sets registerOnBackPressed to false, no callback is added and back falls
        // through to the activity's default handling.
        if (registerOnBackPressed == true) {
            onBackPressedCallback.isEnabled = true
            // Tying the callback to this fragment as LifecycleOwner also detaches it if the
            // fragment is destroyed without a pause.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                onBackPressedCallback
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData bindings in the layout stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // setupUI runs before initView(view), so any touch listener a subclass sets there replaces
        // the keyboard-hiding one on that view.
        setupUI(view)
        initView(view)
        activity?.let {
            // Hides the banner while the keyboard is open; on close it shows only if the ad
            // already loaded, and VIP users are left untouched.
            KeyboardVisibilityEvent.setEventListener(it, viewLifecycleOwner) { isOpen ->
                getBannerAds()?.let { adView ->
                    if (!Utils.isVip()) {
                        adView.show(!isOpen && adView.isLoaded)
                    }
                }
            }
        }
        if (isCreate.not()) {
            initView()
        }
        // Called once per view, so each recreated view adds a fresh observer that is removed with
        // the view lifecycle.
        activityViewModel.modelDownloaded.observe(viewLifecycleOwner) {
            languageDownloaded(it.dataHandle)
        }
        initData()
        isCreate = true
    }


    /**
     * Activity-result launchers have to be registered before the fragment is created, which is why
     * they are property initializers.
     */
    private val requestPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // Each permission in the result is dispatched separately: granted goes to
        // permissionGranted, denied with rationale to permissionDenied, denied without rationale
        // to permissionAlwaysDenied.
        it.forEach { each ->
            if (each.value) {
                permissionGranted(each.key)
            } else {
                if (shouldShowRequestPermissionRationale(each.key)) {
                    permissionDenied(each.key)
                } else {
                    permissionAlwaysDenied(each.key)
                }
            }

        }
    }

    open fun permissionAlwaysDenied(permission: String) {

    }

    open fun permissionDenied(permission: String) {

    }

    open fun permissionGranted(permission: String) {

    }

    fun allPermissionGranted(requestPermissions: Array<String>): Boolean {
        // An empty array counts as not granted, as does a detached fragment with no context.
        if (requestPermissions.isEmpty()) return false
        context?.let { ctx ->
            return requestPermissions.all { each ->
                ContextCompat.checkSelfPermission(ctx, each) == PackageManager.PERMISSION_GRANTED
            }
        }
        return false
    }

    fun requestPermission(requestPermissions: Array<String>) {
        // Results arrive later through the permissionGranted, permissionDenied and
        // permissionAlwaysDenied hooks, not as a return value.
        if (activity != null) this.requestPermissions.launch(requestPermissions)
    }


    /**
     * Clears the share flag when the launched activity returns, whatever its result.
     */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isShowDialogShare = false
    }

    private val openWithLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isShowDialogOpenWith = false
    }




    /**
     * Unlike requestPermissions, this calls onGranted once per granted entry, and onDenied only
     * for denials where no rationale should be shown; denials that still allow a rationale trigger
     * nothing.
     */
    val requestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        for (item in map) {
            if (item.value) {
                onGranted()
            } else {
                if (!shouldShowRequestPermissionRationale(item.key)) {
                    onDenied()
                }
            }
        }
    }

    open fun onGranted() {

    }

    open fun onDenied() {

    }

    fun hideSoftKeyboard() {
        val ac = activity ?: return
        ac.currentFocus?.let { currentFocusedView ->
            val inputMethodManager =
                ac.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                0
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI(view: View) {

        // EditTexts are skipped so tapping a field doesn't close the keyboard it just opened;
        // returning false leaves the touch unconsumed so clicks still work.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Recurses over every child, so the whole tree gets the listener, but only for views
            // present at this point; views added later are not covered.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * Use setFragmentResult("requestKey", bundle) in the source Fragment
     * To receive the result in the other fragment without an event bus:
     * listenFragmentResult("requestKey"){ bundle -> } inside onCreateView()
     */
    open fun listenFragmentResult(key: String, action: (Bundle) -> Unit) {
        // Uses the activity's fragment manager, so the sender must post on that same manager; the
        // listener is dropped when this fragment's view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            key, viewLifecycleOwner
        ) { _, bundle -> action.invoke(bundle) }
    }

    /**
     * setFragmentResult("requestKey", bundle) in the source Fragment
     * To receive the result in the other fragment without an event bus:
     * listenFragmentResult("requestKey"){ bundle -> } inside onCreateView()
     */
    fun setFragmentResult(key: String, bundle: Bundle = Bundle()) {
        activity?.supportFragmentManager?.setFragmentResult(key, bundle)
    }

    private fun findNavControllerSafely(fragment: Fragment): NavController? {
        // Returns null instead of throwing when the fragment is not attached.
        return if (fragment.isAdded) fragment.findNavController() else null
    }


    fun toast(msg: Any?) {
        val context = context ?: return
        if (msg == null) return
        // An Int is treated as a string resource id; any other type maps to empty text and nothing
        // is shown.
        val message = when (msg) {
            is String -> msg
            is Int -> context.getString(msg)
            else -> ""
        }
        if (message.isEmpty()) return
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT).also { toast ->
                Utils.toast(message, context, toast)
            }
        } else {
            // The previous toast is cancelled first, so rapid calls replace the message instead of
            // queueing.
            toast?.cancel()
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT).also { toast ->
                Utils.toast(message, context, toast)
            }
        }
    }


    fun onBack() {
        try {
            lifecycleScope.launch {
                // The navigation waits until the fragment is at least RESUMED, so a call made
                // while paused is held until it comes back to the foreground.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    findNavControllerSafely(this@BaseFragmentNoneVM)?.navigateUp()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true only if access is already granted. On Android R and later it only checks
     * all-files access and never requests it; below R it may launch the WRITE_EXTERNAL_STORAGE
     * request and still returns false.
     */
    fun requestFilesAccess(showDialogWhenPermissionDenied: Boolean = true): Boolean {
        context?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    return true
                }
            } else {
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (allPermissionGranted(arrayOf(permission))) {
                    return true
                }
                if (showDialogWhenPermissionDenied) {
                    requestPermission(arrayOf(permission))
                }
            }
        }
        return false
    }



    fun showMessageBackPress(activity: Activity?) {
        activity?.let { _ ->
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast(R.string.messge_back)
                exitTime = System.currentTimeMillis()
            } else {
                activity.finish()
            }
        }
    }

    fun popFragment(@IdRes fragmentId: Int, isInclusive: Boolean = false) {
        // Pops back to fragmentId; with isInclusive true that destination is removed too.
        findNavController().popBackStack(fragmentId, isInclusive)
    }

    fun replaceFragment(
        @IdRes fragmentId: Int,
        args: Bundle? = null,
        isInclusive: Boolean = false,
    ) {
        val navOptions: NavOptions = NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_in_right)
            setExitAnim(R.anim.slide_out_left)
            setPopEnterAnim(R.anim.slide_in_left)
            setPopExitAnim(R.anim.slide_out_right)
            // Inclusive mode pops the current destination off the stack so the new one replaces
            // it; -1 is passed when there is no current destination.
            if (isInclusive) {
                val destinationId = findNavController().currentDestination?.id
                setPopUpTo(destinationId ?: -1, true)
            }
        }.build()

        findNavController().navigate(fragmentId, args, navOptions)
    }


    /**
     * Only the view animates; a null view does nothing, and requireContext is reached only when
     * the view exists.
     */
    fun startAnimationSwitchTab(direction: Const.Direction) {
        val anim = when (direction) {
            Const.Direction.LEFT_TO_RIGHT_IN -> {
                R.anim.slide_in_left
            }

            Const.Direction.RIGHT_TO_LEFT_IN -> {
                R.anim.slide_in_right
            }

            Const.Direction.LEFT_TO_RIGHT_OUT -> {
                R.anim.slide_out_left
            }

            Const.Direction.RIGHT_TO_LEFT_OUT -> {
                R.anim.slide_out_right
            }
        }
        view?.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                anim
            )
        )

    }

    fun sendFeedbackToEmail() {
        context?.let { ctx ->
            val intent = Intent()
            intent.action = Intent.ACTION_SENDTO
            intent.data = Uri.parse("mailto:")
            val email = "feedback@mail.example"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(
                Intent.EXTRA_SUBJECT, "Feedback: ZENDARA"
            )
            // The mailto SENDTO intent is tried first; if no activity handles it, the fallback
            // switches to SEND with an email MIME type through a chooser. Setting the type clears
            // the mailto data.
            try {
                ctx.startActivity(intent)
            } catch (e: Exception) {
                try {
                    intent.action = Intent.ACTION_SEND
                    intent.type = "message/rfc822"
                    ctx.startActivity(
                        Intent.createChooser(
                            intent, ctx.getString(
                                R.string.setting_choose_app
                            )
                        )
                    )
                } catch (e1: Exception) {
                    e.printStackTrace()
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the Play Store page for the package; if no app can handle it, the exception is only
     * printed.
     */
    private fun navigateToCHPlay(packageApp: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageApp")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogNoInternet(context: Context) {
        NoInternetDialog(context).show()
    }

    /**
     * Arguments are assigned before the isAdded check, so calling this on a dialog that is already
     * showing replaces its arguments but doesn't show it twice.
     */
    fun <T : AppCompatDialogFragment> openDialogFragment(
        dialogFragment: T?,
        arguments: Bundle? = null,
        TAG: String? = dialogFragment?.javaClass?.simpleName
    ) {
        dialogFragment?.arguments = arguments
        if (dialogFragment?.isAdded == true) return
        dialogFragment?.show(childFragmentManager, TAG)
    }



    fun share() {
        context?.let { ctx ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${ctx.packageName}"
            )
            shareIntent.type = "text/plain"
            // No exception handling here, so a missing chooser target would propagate to the
            // caller.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            ctx.startActivity(
                Intent.createChooser(
                    shareIntent,
                    ctx.getString(R.string.setting_choose_app)
                ),
            )
        }
    }
    val rateBottomDialog by lazy {
        RateBottomDialog()
    }

    /**
     * Once isRated is true the dialog never appears. A rating below 4, such as 3.5, only sends
     * feedback and leaves isRated false, so the dialog can be offered again; 4 or more marks the
     * app rated and opens the store page.
     */
    fun showDialogRate(isRated: Boolean = appPreference.isRated) {
        if (isRated) return
        activity?.let {
            // The listener is set again on each call so it captures the current activity for the
            // package name.
            rateBottomDialog.setClickListener(object : RateBottomDialog.OnActionClickListener {
                override fun onSubmit(numberStarRate: Float) {
                    if (numberStarRate < 4) {
                        sendFeedbackToEmail()
                    } else {
                        appPreference.isRated = true
                        navigateToCHPlay(it.packageName)
                    }
                }

                override fun onNotNow() {
                }
            })
            if (rateBottomDialog.isAdded == false) {
                rateBottomDialog.enableCloseWhenClickOutside(true)
                    .show(it.supportFragmentManager, "bottom_rating")
            }

        }
    }

    fun showSoftKeyboard(view: View) {
        try {
            // With no context the forced unwrap throws, and the catch only prints it.
            val ctx = getContext()
            val imm =
                ctx!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogConfirmDownloadModel(language: Language, isTarget: Boolean) {
        // The dialog is built once on the root view's context and reused.
        if (dialogConfirmDownloadModel == null) {
            dialogConfirmDownloadModel = ConfirmDownloadModelDialog(binding.root.context)
        }
        // The action is replaced on each call so it downloads the latest language and side passed
        // in.
        dialogConfirmDownloadModel?.actionDownload = {
            dialogDownloadModel?.updateViewDownload(language, isTarget)
            activityViewModel.downloadLanguage(language.code)
        }
        // Uses the localized display name when attached and falls back to the context-free one
        // otherwise.
        context?.let { ctx ->
            dialogConfirmDownloadModel?.setTitle(language.displayName(ctx))
        } ?: dialogConfirmDownloadModel?.setTitle(language.displayName)
        dialogConfirmDownloadModel?.show()
    }

    /**
     * Must be called after the view exists because it observes with viewLifecycleOwner.
     */
    fun observerDownloadModel(actionDownload: (() -> Unit)? = null) {
        activityViewModel.needDownloadModel.observe(viewLifecycleOwner) { isNeedDownload ->
            if (isNeedDownload) {
                if (dialogDownloadModel == null) {
                    dialogDownloadModel = DownloadModelDialog(
                        binding.root.context,
                        actionDownload = { language, isTarget ->
                            showDialogConfirmDownloadModel(language, isTarget)
                        },
                        actionClose = {
                            activityViewModel.clearLanguageCurrent()
                        }
                    )
                }
                dialogDownloadModel?.let {
                    // An empty source preference falls back to the language found by detection.
                    it.setData(
                        activityViewModel.getLanguage(appPreference.translateSourceLanguage.ifEmpty { activityViewModel.languageByDetection }),
                        activityViewModel.getLanguage(appPreference.translateTargetLanguage)
                    )
                }
                dialogDownloadModel?.show()
                dialogDownloadModel?.setCancelAbleOutside(false)
                dialogDownloadModel?.setCancelAble(false)
                actionDownload?.invoke()
            }
        }

        activityViewModel.downloadModelSuccess.observe(viewLifecycleOwner) {
            // The emitted code is compared with the target preference to decide which side to mark
            // as downloaded; any other code marks the source side.
            if (it.isNotEmpty()) {
                dialogDownloadModel?.updateViewFollowLanguage(
                    Language.DownloadStatus.DOWNLOADED,
                    it == appPreference.translateTargetLanguage
                )
            }
        }
    }

    open fun selectLanguage(language: Language, isTargetLanguage: Boolean) {
        // Works only when hosted by MainActivity; any other host makes this a no-op.
        if (isTargetLanguage) {
            (activity as? MainActivity)?.translateServiceManager?.changeLanguageTarget(language.code)
        } else {
            (activity as? MainActivity)?.translateServiceManager?.changeLanguageSource(language.code)
        }
    }

    open fun swapLanguage() {
        // The stored source and target codes are passed as they are, and translateServiceManager
        // decides how to swap them.
        val targetLangue = appPreference.translateTargetLanguage
        (activity as? MainActivity)?.translateServiceManager?.changeLanguage(
            appPreference.translateSourceLanguage,
            targetLangue
        )
    }
}
