/*
 * Shows a full-screen dialog that lists languages, filters them as the user types, and returns the
 * tapped language through onSelectLanguage before closing. The host fills the list with
 * setListAllLanguageIfNeed and marks the current language with setLanguageSelect. Both forward to
 * an adapter that is created lazily and kept for the fragment's lifetime. initView attaches that
 * adapter, loads flag URLs once, wires the search box and the cancel button, and hides the banner
 * while the keyboard is open.
 */
package com.zendara.voice.translate.ui.phrasebook.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.base.BaseDialogFragment
import com.zendara.voice.translate.databinding.DialogSelectLanguagePhrasebookBinding
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.phrasebook.adapter.SelectLanguagePhrasebookAdapter
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.textNormal
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@SuppressLint("SetTextI18n")
class SelectLanguagePhrasebookDialog :
    BaseDialogFragment<DialogSelectLanguagePhrasebookBinding>() {
    companion object {
        const val TAG =
            "com.zendara.voice.translate.ui.phrasebook.dialog.SelectLanguagePhrasebookDialog"

        fun updateBannerVisibility(
            activity: FragmentActivity, dialog: SelectLanguagePhrasebookDialog, isShowKeyboard: Boolean
        ) {
            // When ads may show for this slot, the banner is visible only while the keyboard is
            // closed; otherwise it stays gone.
            if ((AdsUtils.canShowAds(activity, "bn_chose_country"))) {
                dialog.binding.bannerChoseCountry.show(!isShowKeyboard)
            } else {
                dialog.binding.bannerChoseCountry.gone()
            }
        }
    }

    var onSelectLanguage: ((Language) -> Unit)? = null
    private var mapFlag: Map<String, String>? = null
    private val adapter: SelectLanguagePhrasebookAdapter by lazy {
        SelectLanguagePhrasebookAdapter { language ->
            binding.edtSearch.setText("")
            // The search is cleared and unfocused before the host callback runs, and then the
            // dialog closes.
            binding.edtSearch.clearFocus()
            onSelectLanguage?.invoke(language)
            dismiss()
        }
    }

    override val layoutRes = R.layout.dialog_select_language_phrasebook

    override fun initView() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Flag URLs are read once from image_flag.json and reused if initView runs again.
        if (mapFlag == null) {
            mapFlag = context?.let { HandleTranslate.getImageFlag(it, "image_flag.json") }
        }
        setupSearchView()
        adapter.setMapFlag(mapFlag)
        binding.rvLanguage.adapter = adapter
        // Re-applies the stored list; an empty list leaves the adapter as it is.
        if (allLanguages.isNotEmpty()) {
            adapter.setData(allLanguages)
        }
        binding.ivCancel.onClick {
            binding.edtSearch.setText("")
            dismiss()
        }
        activity?.let { activity ->
            KeyboardVisibilityEvent.setEventListener(activity, viewLifecycleOwner) { isOpen ->
                updateBannerVisibility(
                    activity,
                    this@SelectLanguagePhrasebookDialog,
                    isOpen
                )
            }
        }
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, so it is
        // called here.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    private fun setupSearchView() {
        binding.edtSearch.setActionTextChange { text ->
            if (text.isEmpty() || text.isBlank()) {
                adapter.setData(allLanguages)
            } else {
                val newList = arrayListOf<Language>()
                allLanguages.forEach {
                    if (checkData(it, text.toString())) newList.add(it)
                }
                adapter.setData(newList)
            }
        }
    }


    fun setLanguageSelect(languageCode: String?) {
        // A null code is ignored and leaves the current highlight.
        languageCode?.let { adapter.setCurrentCode(it) }
    }

    private fun checkData(language: Language, textSearch: String): Boolean {
        return language.displayName.textNormal()
            .contains(textSearch.textNormal())
    }

    private val allLanguages = arrayListOf<Language>()
    fun setListAllLanguageIfNeed(language: List<Language>){
        // Only the first non-empty list is stored and later calls do nothing; an empty list leaves
        // room for a later one.
        if(allLanguages.isEmpty()){
            allLanguages.addAll(language)
            adapter.setData(language)
        }
    }
}
