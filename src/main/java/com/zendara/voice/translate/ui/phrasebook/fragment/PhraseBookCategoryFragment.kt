/*
 * Shows phrasebook categories in a list, with a toolbar that switches into a search mode and a
 * source/target language pair the user can pick or swap. The view model supplies categories and
 * languages as observable values; the observers refresh the list, the language labels and the
 * saved preferences. The adapter's current language code links the two: it is set from the source
 * language and is the key the search filter reads category text by. A single language dialog
 * instance is reused for both sides, and back presses close search mode before leaving the screen.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.databinding.FragmentPhraseBookCategoryBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.phrasebook.adapter.PhraseBookCategoryAdapter
import com.zendara.voice.translate.ui.phrasebook.dialog.SelectLanguagePhrasebookDialog
import com.zendara.voice.translate.ui.phrasebook.viewmodel.PhraseBookCategoryViewModel
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.textNormal
import com.zendara.voice.translate.utils.visible

class PhraseBookCategoryFragment : BaseFragment<FragmentPhraseBookCategoryBinding, PhraseBookCategoryViewModel>() {
    override var registerOnBackPressed: Boolean = false

    /**
     * Created on first use and kept, so later picks reuse the same dialog object.
     */
    private var dialogSelectLanguagePhrasebook: SelectLanguagePhrasebookDialog? = null
    /**
     * Lazy, so the adapter exists on first access from initView.
     */
    private val adapter: PhraseBookCategoryAdapter by lazy { PhraseBookCategoryAdapter(CategorySelectedHandler(this)) }

    override fun getLayoutRes(): Int = R.layout.fragment_phrase_book_category

    override fun viewModelClass(): Class<PhraseBookCategoryViewModel> {
        return PhraseBookCategoryViewModel::class.java
    }

    @SuppressLint("SetTextI18n")
    private fun setupClick() {
        binding.ivSearchToolbar.onClick {
            showViewSearch(true)
        }
        // The handler passed here becomes the dialog's callback and is invoked with the language
        // picked for the source side.
        binding.viewSelectLanguage.tvSourceLanguageTranslate.onClick {
            val selectLanguage = viewModel.languageSource.value
            showDialogSelectLanguage(selectLanguage?.code, SourceLanguageSelectedHandler(this))
        }
        binding.viewSelectLanguage.tvTargetLanguageTranslate.onClick {
            val selectLanguage = viewModel.languageTarget.value
            showDialogSelectLanguage(selectLanguage?.code, TargetLanguageSelector(this))
        }

        binding.viewSelectLanguage.ivSwapLanguageTranslate.onClick {
            viewModel.swapLanguage()
        }
        binding.ivBackSearchView.onClick {
            showViewSearch(false)
        }

        binding.ivClearSearchView.onClick {
            // Clearing the text goes through the text watcher, so while the field is focused the
            // list is refiltered with an empty query.
            binding.edtSearchPhrasebook.setText("")
        }
    }

    private fun setupSearchView() {
        binding.edtSearchPhrasebook.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { text ->
                        binding.ivClearSearchView.show(text.isNotEmpty())
                        // Only a focused field filters. The setText("") in showViewSearch(false)
                        // runs before clearFocus, so it still refilters and restores the list.
                        if (this@apply.hasFocus()) {
                            // Matching is a normalized substring test on each category's text for
                            // the adapter's current language code. A category with no text for
                            // that code maps to null and is dropped. An empty query matches every
                            // category that has text for the code.
                            val listSearchCategory = viewModel.getDataStoreCategories()
                                .filter {
                                    val data =
                                        it.mapLanguage[adapter.currentLanguageCode]?.textNormal()
                                            ?.contains(text.toString().textNormal())
                                    data == true
                                }

                            // The empty state is toggled from the same filtered list handed to the
                            // adapter, so the placeholder and the list stay in step.
                            showViewNoData(listSearchCategory.isEmpty())
                            adapter.setData(listSearchCategory)
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }

            })
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    DeviceUtil.showKeyBoard(this.context, view)
                }
            }
            // Only the Done action is consumed here. Other actions return false and are left to
            // default handling.
            setOnEditorActionListener { _, keyCode, _ ->
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    DeviceUtil.hideKeyboard(this.context, this)
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun showDialogSelectLanguage(
        languageSelect: String?,
        callback: ((Language) -> Unit)? = null
    ) {
        // Nothing is shown while the fragment has no activity.
        activity?.let {
            if (dialogSelectLanguagePhrasebook == null) {
                dialogSelectLanguagePhrasebook = SelectLanguagePhrasebookDialog()
            }
            // Reassigned on every call, so the shared dialog always reports to the handler of the
            // side that opened it last.
            dialogSelectLanguagePhrasebook?.onSelectLanguage = { language ->
                callback?.invoke(language)
            }
            dialogSelectLanguagePhrasebook?.setLanguageSelect(languageSelect)
            // The dialog receives the full language list on each open, and its method decides
            // whether to apply it.
            dialogSelectLanguagePhrasebook?.setListAllLanguageIfNeed(viewModel.getAllLanguage())
            dialogSelectLanguagePhrasebook?.show(
                it.supportFragmentManager,
                "com.zendara.voice.translate.ui.phrasebook.dialog.SelectLanguagePhrasebookDialog"
            )
        }
    }

    /**
     * Keeps the empty-state view and the category list mutually exclusive.
     */
    private fun showViewNoData(isShow: Boolean) {
        if (isShow) {
            binding.viewNoDataPhrasebookCategories.visible()
            binding.rvCategories.gone()
        } else {
            binding.viewNoDataPhrasebookCategories.gone()
            binding.rvCategories.visible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showViewSearch(isShow: Boolean) {
        // The search icon is disabled while search mode is open, so it cannot trigger a second
        // opening.
        binding.ivSearchToolbar.isEnabled = !isShow
        if (isShow) {
            binding.viewTopCategoryPhrase.transitionToEnd()
            // Focus is requested only when the transition finishes. The focus listener then brings
            // up the keyboard.
            binding.viewTopCategoryPhrase.transitionToEnd {
                binding.edtSearchPhrasebook.requestFocus()
            }
        } else {
            // Clears the query before dropping focus, so the full category list is restored, then
            // animates the toolbar back.
            binding.edtSearchPhrasebook.setText("")
            binding.edtSearchPhrasebook.clearFocus()
            binding.viewTopCategoryPhrase.transitionToStart()
        }
    }

    override fun initData() {
        // The first category emission ends the loading state shown in initView.
        viewModel.categories.observe(viewLifecycleOwner) { data ->
            binding.viewLoading.gone()
            showViewNoData(data.isEmpty())
            adapter.setData(data)
        }

        viewModel.languageTarget.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.tvTargetLanguageTranslate.text = it.displayName
            appPreference.targetLanguagePhrase = it.code
        }

        // A source change saves its code and updates the adapter's language, which also changes
        // the key later searches match against.
        viewModel.languageSource.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.tvSourceLanguageTranslate.text = it.displayName
            appPreference.sourceLanguagePhrase = it.code
            adapter.updateCurrentCode(it.code)
        }
    }

    override fun initView() {
        // Falls back to an empty code when no source language is set yet. The source observer
        // later replaces it.
        adapter.currentLanguageCode =
            viewModel.languageSource.value?.code ?: ""

        viewModel.loadData()

        setupClick()

        setupSearchView()

        binding.rvCategories.adapter = adapter

        // Loading stays visible until the categories observer hides it.
        binding.viewLoading.visible()

    }

    override fun handleBackPress() {
        // While the search view is visible, back only closes search mode and the screen stays
        // open.
        if (binding.viewSearchPhrasebook.visibility == View.VISIBLE) {
            showViewSearch(false)
            return
        }
        super.handleBackPress()
        onBack()

    }

    private fun startAnim(visibility: Int, view: View) {
        when (visibility) {
            View.VISIBLE -> {
                view.visibility = visibility
                view.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.anim_zoom_in))
            }

            else -> {
                view.visibility = visibility
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        this.context, R.anim.anim_zoom_out
                    )
                )
            }
        }
    }
}
