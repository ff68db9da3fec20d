/*
 * A compound view that shows the source and target translation languages and a swap icon, backed
 * by the shared HandleTranslate state and AppPreference storage. Tapping a label opens a single
 * SelectLanguageDialog that is built once and reused; its select and download callbacks hold this
 * view and call back into it. Tapping the swap icon slides the two labels past each other and then
 * exchanges the languages, saves them and updates both recent lists. setup must run with an
 * activity first, because the language dialog silently does nothing without one.
 */
package com.zendara.voice.translate.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.fragment.app.FragmentActivity
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.databinding.ViewSelectLanguageBinding
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.dialog.ConfirmDownloadModelDialog
import com.zendara.voice.translate.ui.dialog.NoInternetDialog
import com.zendara.voice.translate.ui.translate.dialog.SelectLanguageDialog
import com.zendara.voice.translate.utils.addOrMoveToFront
import com.zendara.voice.translate.utils.onClick
import app.ui.language.DownloadLanguageAction
import app.ui.language.LanguageChosenHandler
import app.ui.language.LanguageSelectCallback
import org.koin.java.KoinJavaComponent

class ViewSelectLanguage : FrameLayout {

    /**
     * Both dependencies are lazy Koin delegates, resolved on first access, which happens inside
     * initView while the constructor is still running.
     */
    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    val handleTranslate: HandleTranslate by KoinJavaComponent.inject(HandleTranslate::class.java)

    lateinit var binding: ViewSelectLanguageBinding
    /**
     * Passed through setupDialogData to the dialog every time it is opened, so a change only takes
     * effect on the next label tap.
     */
    var autoDetection = false //Default is false
    private var actionSwap: (() -> Unit)? = null
    var onSelectLanguage: ((Language, Boolean) -> Unit)? = null
    private var activity: FragmentActivity? = null
    /**
     * Created on the first label tap and kept afterwards. Whether it is null decides if the
     * setSourceLanguage/setTargetLanguage Language overloads update the dialog or write the recent
     * lists directly.
     */
    var selectLanguageDialog: SelectLanguageDialog? = null
    private var confirmDownloadDialog: ConfirmDownloadModelDialog? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)

    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewSelectLanguageBinding.inflate(layoutInflater, this, true)
        binding.apply {
            tvSourceLanguageTranslate.onClick {
                showDialogChooseLanguage(false)
            }

            tvTargetLanguageTranslate.onClick {
                showDialogChooseLanguage(true)
            }

            ivSwapLanguageTranslate.onClick {
                //disable swap language
                enableViewSwap(false)
                swapTranslateLanguage {
                    //enable swap language
                    enableViewSwap(true)
                    //swap language complete
                    swapLanguage()
                }
            }
            // The swap icon starts enabled only if a source language code has already been saved;
            // when disabled it is drawn at half opacity.
            val enable = appPreference.translateSourceLanguage.isNotEmpty()
            ivSwapLanguageTranslate.isEnabled = enable
            ivSwapLanguageTranslate.alpha = if (enable) 1f else 0.5f
            tvSourceLanguageTranslate.text = handleTranslate.sourceLanguage.displayName(context)
            tvTargetLanguageTranslate.text = handleTranslate.targetLanguage.displayName(context)
        }
    }

    fun enableImageSwap(enable: Boolean) {
        binding.ivSwapLanguageTranslate.isEnabled = enable
        binding.ivSwapLanguageTranslate.alpha = if (enable) 1f else 0.5f
    }

    fun enableIconSwap(enable: Boolean) {
        binding.ivSwapLanguageTranslate.isEnabled = enable
        binding.ivSwapLanguageTranslate.alpha = if (enable) 1f else 0.5f
    }

    private fun enableViewSwap(enable: Boolean) {
        binding.tvSourceLanguageTranslate.isEnabled = enable
        binding.tvTargetLanguageTranslate.isEnabled = enable
        binding.ivSwapLanguageTranslate.isEnabled = enable
    }


    fun setSourceLanguage(displayName: String) {
        binding.tvSourceLanguageTranslate.text = displayName
    }

    fun setSourceLanguageCode(code: String) {
        // Goes through the Language overload, so the dialog selection or the recent list is
        // updated too. The String overload above only changes the label text.
        setSourceLanguage(Language(code))
    }


    fun setTargetLanguage(displayName: String) {
        binding.tvTargetLanguageTranslate.text = displayName
    }

    fun setTargetLanguageCode(code: String) {
        setTargetLanguage(Language(code))
    }


    /**
     * Must be called before any label tap: without an activity, showDialogChooseLanguage returns
     * early. actionSwap runs after each completed swap, and actionSelectLanguage is stored in
     * onSelectLanguage.
     */
    fun setup(
        activity: FragmentActivity?,
        actionSwap: (() -> Unit)? = null,
        actionSelectLanguage: ((Language, Boolean) -> Unit)? = null,
    ) {
        this.activity = activity
        this.actionSwap = actionSwap
        onSelectLanguage = actionSelectLanguage
    }


    /**
     * Can also be called directly, without the animation. It swaps the model first, then the
     * labels, the open dialog and the caller's callback, and only then saves the codes. The list
     * filters drop empty codes, so an unset language never enters the recent history.
     */
    fun swapLanguage() {
        //swap
        val targetLanguage = handleTranslate.targetLanguage
        // The old target is held in a local because the first assignment overwrites it. For
        // example, source en and target fr become source fr and target en.
        handleTranslate.targetLanguage = handleTranslate.sourceLanguage
        handleTranslate.sourceLanguage = targetLanguage
        //swap view
        binding.tvSourceLanguageTranslate.text = handleTranslate.sourceLanguage.displayName(context)
        binding.tvTargetLanguageTranslate.text = handleTranslate.targetLanguage.displayName(context)
        selectLanguageDialog?.setLanguage(handleTranslate.sourceLanguage, handleTranslate.targetLanguage)
        actionSwap?.invoke()
        //save
        appPreference.translateSourceLanguage = handleTranslate.sourceLanguage.code
        appPreference.translateTargetLanguage = handleTranslate.targetLanguage.code

        //update data recently history language
        val sourceLanguageCode = handleTranslate.sourceLanguage.code
        val targetLanguageCode = handleTranslate.targetLanguage.code
        val dataRecentlySource = appPreference.dataRecentlySource.toMutableList()
        val dataRecentlyTarget = appPreference.dataRecentlyTarget.toMutableList()
        dataRecentlySource.addOrMoveToFront(sourceLanguageCode)
        dataRecentlyTarget.addOrMoveToFront(targetLanguageCode)
        appPreference.dataRecentlySource = dataRecentlySource.filter { it.isNotEmpty() }
        appPreference.dataRecentlyTarget = dataRecentlyTarget.filter { it.isNotEmpty() }
    }


    private fun swapTranslateLanguage(onComplete: () -> Unit) {

        val startX1 = binding.tvSourceLanguageTranslate.x
        val startX2 = binding.tvTargetLanguageTranslate.x

        // Each label is shifted by the distance to the other label's x. With a source x of 40 and
        // a target x of 300, the source moves +260 and the target −260, so they appear to trade
        // places.
        val animator1 = ObjectAnimator.ofFloat(binding.tvSourceLanguageTranslate, "translationX", startX2 - startX1)
        val animator2 = ObjectAnimator.ofFloat(binding.tvTargetLanguageTranslate, "translationX", startX1 - startX2)

        animator1.duration = 200
        animator2.duration = 200

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The translation is reset and the texts are swapped in the same callback, so the
            // labels return to their layout positions already showing the exchanged languages.
            override fun onAnimationEnd(animation: Animator) {
                binding.tvSourceLanguageTranslate.translationX = 0f
                binding.tvTargetLanguageTranslate.translationX = 0f
                onComplete()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorSet.start()
    }


    private fun showDialogChooseLanguage(isSetTarget: Boolean) {
        // With no activity, the tap is ignored and no dialog is built.
        activity ?: return
        val selectLanguageDialog = selectLanguageDialog
        // On first use, the dialog is created with the current pair and with callbacks that point
        // back to this view. Later taps only refresh its data for the side that was tapped.
        if (selectLanguageDialog == null) {
            val dialog = SelectLanguageDialog()
            dialog.setLanguage(handleTranslate.sourceLanguage, handleTranslate.targetLanguage)
            setupDialogData(dialog, activity!!, isSetTarget)
            dialog.onSelect = LanguageSelectCallback(dialog, this)
            dialog.onDownload = LanguageChosenHandler(dialog, this)
            this.selectLanguageDialog = dialog
        } else {
            setupDialogData(selectLanguageDialog, activity!!, isSetTarget)
        }
        val dialog0 = activity!!.supportFragmentManager.findFragmentByTag("dialogSelectLanguage")
        // A fragment with this tag already in the manager means the dialog is showing, so it is
        // not shown a second time.
        if (dialog0 != null) return
        this.selectLanguageDialog?.show(activity!!.supportFragmentManager, "dialogSelectLanguage")
    }


    fun showDialogConfirmDownloadModel(language: Language) {
        // One confirm dialog is reused. Its download action and title are replaced on every call,
        // so it always refers to the most recently requested language.
        if (confirmDownloadDialog == null) confirmDownloadDialog = ConfirmDownloadModelDialog(binding.root.context)
        confirmDownloadDialog?.actionDownload = DownloadLanguageAction(this,language)
        confirmDownloadDialog?.setTitle(language.displayName(context))
        confirmDownloadDialog?.show()
    }


    fun showDialogNoInternet(context: Context) {
        NoInternetDialog(context).show()
    }


    /**
     * Does nothing if the language dialog has never been opened.
     */
    fun updateDataDownloaded(languageCode: String) {
        selectLanguageDialog?.updateDataDownLoaded(languageCode)
    }


    /**
     * With a dialog present, the dialog records the selection; otherwise the code is moved to the
     * front of the saved recent list, as in swapLanguage.
     */
    fun setSourceLanguage(language: Language) {
        binding.tvSourceLanguageTranslate.text = language.displayName(context)
        if (selectLanguageDialog != null) {
            selectLanguageDialog?.updateSelect(language.code, false)
        } else {
            val newData = appPreference.dataRecentlySource.toMutableList()
            newData.addOrMoveToFront(language.code)
            appPreference.dataRecentlySource = newData.filter { it.isNotEmpty() }
        }
    }

    /**
     * Mirrors setSourceLanguage for the target side, passing true to the dialog and using the
     * target recent list.
     */
    fun setTargetLanguage(language: Language) {
        binding.tvTargetLanguageTranslate.text = language.displayName(context)
        if (selectLanguageDialog != null) {
            selectLanguageDialog?.updateSelect(language.code, true)
        } else {
            val newData = appPreference.dataRecentlyTarget.toMutableList()
            newData.addOrMoveToFront(language.code)
            appPreference.dataRecentlyTarget = newData.filter { it.isNotEmpty() }
        }
    }


    /**
     * The dialog receives the full language list, the currently selected code for the side being
     * edited, the autoDetection flag and that side flag. Tapping the target label, for example,
     * passes the target code together with true.
     */
    private fun setupDialogData(dialog: SelectLanguageDialog, activity: FragmentActivity, setTarget: Boolean) {
        dialog.setData(
            activity,
            handleTranslate.getAllLanguages(),
            if (setTarget) handleTranslate.targetLanguage.code else handleTranslate.sourceLanguage.code,
            autoDetection, setTarget
        )
    }
}
