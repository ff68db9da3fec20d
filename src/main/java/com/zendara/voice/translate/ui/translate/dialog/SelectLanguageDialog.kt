/*
 * A full-screen dialog lets the user pick a source or target language from a searchable list that
 * has a "recently" section and shows each language's download state. Callers pass the current pair
 * with setLanguage and the language list with setData. setData builds the display rows into
 * dataStore and the adapter. Searching and tab switches rebuild the adapter from dataStore. A pick
 * is reported through onSelect, moved to the front of that side's recent list in AppPreference,
 * and closes the dialog. tabSelected (0 for source, 1 for target) is the shared state that decides
 * which side is read and written.
 */
package com.zendara.voice.translate.ui.translate.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.base.BaseDialogFragment
import com.zendara.voice.translate.databinding.DialogSelectLanguageBinding
import com.zendara.voice.translate.model.BaseModel
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.translate.adapter.SelectLanguageAdapter
import com.zendara.voice.translate.utils.addOrMoveToFront
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.textNormal
import com.google.android.material.tabs.TabLayout
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.java.KoinJavaComponent

class SelectLanguageDialog : BaseDialogFragment<DialogSelectLanguageBinding>() {
    var onSelect: ((Boolean, Language) -> Unit)? = null
    var onDownload: ((Language) -> Unit)? = null
    /**
     * 0 means the source side and 1 the target side. Only setData changes it, and the adapter's
     * click handler reads it at click time.
     */
    private var tabSelected = 0
    /**
     * Language codes known to be downloaded, used to find which codes in a later update are new.
     */
    private var dataLoaded: ArrayList<String> = arrayListOf()
    /**
     * Full, unfiltered row list that search and tab switches rebuild from, so a search never loses
     * rows.
     */
    private val dataStore: ArrayList<BaseModel> = arrayListOf()
    /**
     * Kept so that a tab switch rebuilds the list with the same auto-detect choice that setData
     * last received.
     */
    private var autoDetection = false
    override val layoutRes: Int
        get() = R.layout.dialog_select_language
    private val handleTranslate: HandleTranslate by KoinJavaComponent.inject(HandleTranslate::class.java)

    private val dataRecently: List<String>
        get() = adapter.getDataRecently()

    // Hides the banner while the keyboard is open
    private fun updateBannerVisibility(activity: FragmentActivity, isKeyboardOpen: Boolean) {
        if (AdsUtils.canShowAds(activity, "bn_chose_country")) {
            binding.bannerChoseCountry.show(!isKeyboardOpen)
        } else {
            binding.bannerChoseCountry.gone()
        }
    }

    /**
     * Only Language rows can match, so section titles never show in search results. Recent copies
     * are excluded so each language appears at most once while filtering. Both sides are
     * normalized with textNormal before the contains check.
     */
    private fun checkData(language: BaseModel, textSearch: String): Boolean {
        if (language is Language) {
            if (language.displayName.textNormal()
                    .contains(textSearch.textNormal()) && !language.isRecently
            ) {
                return true
            }
        }
        return false
    }

    private fun setupClickListeners() {
        binding.ivCloseDialogSelectLanguage.onClick {
            if (binding.edtSearch.text?.isNotEmpty() == true) {
                binding.edtSearch.setText("")
            }
            dismiss()
        }
    }

    private fun setupSearchView() {
        binding.edtSearch.setActionTextChange { textSearch ->
            if (textSearch.isEmpty() || textSearch.isBlank()) {
                adapter.setData(dataStore)
            } else {
                // Matches go into a new list, so dataStore itself is never narrowed by a search.
                val dataChange = arrayListOf<BaseModel>()
                for (it in dataStore) {
                    if (checkData(it, textSearch.toString())) {
                        dataChange.add(it)
                    }
                }
                adapter.setData(dataChange)
            }
        }
    }

    private fun setupTabLayout() {
        val firstTab = binding.tabLayoutSelectLanguage.newTab().apply {
            text = handleTranslate.sourceLanguage.displayName(context)
        }
        val secondTab = binding.tabLayoutSelectLanguage.newTab().apply {
            text = handleTranslate.targetLanguage.displayName(binding.root.context)
        }

        binding.tabLayoutSelectLanguage.addTab(firstTab)
        binding.tabLayoutSelectLanguage.addTab(secondTab)

        // Selecting before the listener is attached keeps this initial selection from calling
        // switchTab and rebuilding the list.
        val currentTab = binding.tabLayoutSelectLanguage.getTabAt(tabSelected)
        currentTab?.select()

        binding.tabLayoutSelectLanguage.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                switchTab(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun switchTab(position: Int) {
        // Drops titles, recent copies and rows with an empty code, leaving only the plain language
        // rows to rebuild from. The cast holds because the filter keeps only Language items.
        val languages = dataStore.filter { it is Language && (!it.isRecently && it.code.isNotEmpty()) } as List<Language>
        // setData sets tabSelected from isTarget, so after this call the picks from the adapter go
        // to the newly shown side.
        setData(
            binding.root.context,
            languages,
            if (position == 0) sourceLanguage.code else targetLanguage.code,
            autoDetection,
            isTarget = position == 1
        )
    }

    override fun initView() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.edtSearch.clearFocus()
        setupSearchView()
        setupClickListeners()
        setupTabLayout()
        activity?.let {
            // The listener is tied to viewLifecycleOwner, so it stops with the dialog's view.
            KeyboardVisibilityEvent.setEventListener(it, viewLifecycleOwner) { isOpen ->
                updateBannerVisibility(it, isOpen)
            }
        }

        // The adapter may already hold rows here, because setData can run before initView and
        // creates the adapter lazily.
        binding.rvLanguage.adapter = adapter
    }

    /**
     * Placeholders until setLanguage runs; switchTab reads their codes to choose which row to
     * highlight.
     */
    private var sourceLanguage: Language = Language("")
    private var targetLanguage: Language = Language("")
    private val adapter: SelectLanguageAdapter by lazy {
        SelectLanguageAdapter { model ->
            if (model is Language) {
                // The Boolean is true when the pick was made on the target tab.
                onSelect?.invoke(tabSelected == 1, model)
                // The list is rebuilt from the stored recents with empty codes removed, then
                // written back whole to the preference for the active side.
                val listRecently = arrayListOf<String>()
                if (tabSelected == 0) {
                    sourceLanguage = model
                    listRecently.addAll(appPreference.dataRecentlySource.filter { it -> it.isNotEmpty() })
                    // The pick moves to the front, as the adapter shows it, with no duplicates. For
                    // example, [en, fr] plus a pick of de becomes [de, en, fr], and a second pick of
                    // fr gives [fr, de, en].
                    if (model.code.isNotEmpty()) {
                        listRecently.addOrMoveToFront(model.code)
                    }
                    appPreference.dataRecentlySource = listRecently
                } else {
                    targetLanguage = model
                    listRecently.addAll(appPreference.dataRecentlyTarget.filter { it -> it.isNotEmpty() })
                    if (model.code.isNotEmpty()) {
                        listRecently.addOrMoveToFront(model.code)
                    }
                    appPreference.dataRecentlyTarget = listRecently
                }
                // Clears the search text before dismissing.
                if (binding.edtSearch.text?.isNotEmpty() == true) {
                    binding.edtSearch.setText("")
                }
            }

            // Any click closes the dialog, including clicks on rows that are not Language rows.
            dismiss()
        }.apply {
            setDownload { data ->
                onDownload?.invoke(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    /**
     * Builds the rows in this order: the optional auto-detect row, a "recently" title with its
     * rows, an "all languages" title, then every language. The result becomes both dataStore and
     * the adapter's data. Despite its name, targetLanguageCode is the selected code for whichever
     * side isTarget chooses.
     */
    fun setData(
        context: Context?,
        languages: List<Language>,
        targetLanguageCode: String,
        autoDetection: Boolean = true,
        isTarget: Boolean = false
    ) {
        this.autoDetection = autoDetection
        tabSelected = if (isTarget) 1 else 0
        dataLoaded.clear()

        // Codes that are still downloading. Their status is copied onto the recent rows below.
        val list = arrayListOf<String>()
        languages.forEach {
            if (it.downloadStatus == Language.DownloadStatus.DOWNLOADED) {
                dataLoaded.add(it.code)
            } else if (it.downloadStatus == Language.DownloadStatus.DOWNLOADING) {
                list.add(it.code)
            }
        }

        val dataDisplay = arrayListOf<BaseModel>()
        // Auto-detect is offered only on the source side.
        if (autoDetection && !isTarget) {
            val autoDetectModel = Language("")
            autoDetectModel.type = BaseModel.TypeModel.LANGUAGE_AUTO
            autoDetectModel.displayName = context?.getString(R.string.language_detection) ?: "Language detection"
            dataDisplay.add(autoDetectModel)
        }

        val listLanguageRecently = arrayListOf<Language>()
        context?.let {
            val appPref = AppPreference(it)
            if (isTarget) {
                // Recent rows are new Language objects built from the stored codes. distinct()
                // removes duplicates by Language equality, and the list is capped at
                // SIZE_MAX_RECENTLY.
                val tempLanguageRecently = appPref.dataRecentlyTarget.filter { it -> it.isNotEmpty() }
                    .map { it -> Language(it).apply { isRecently = true } }.distinct()
                    .take(SelectLanguageAdapter.SIZE_MAX_RECENTLY)
                // With no saved recents, the selected code seeds the preference. For example, on a
                // first open with target "fr", the preference becomes ["fr"] and the rows become
                // [Recently title, fr, All title, …languages].
                if (tempLanguageRecently.isEmpty()) {
                    if (targetLanguageCode.isNotEmpty()) {
                        appPref.dataRecentlyTarget = listOf(targetLanguageCode)
                        listLanguageRecently.add(Language(targetLanguageCode).apply { isRecently = true })
                    }
                } else {
                    listLanguageRecently.addAll(tempLanguageRecently)
                }
            } else {
                val tempLanguageRecently = appPref.dataRecentlySource.filter { it -> it.isNotEmpty() }
                    .map { it -> Language(it).apply { isRecently = true } }.distinct()
                    .take(SelectLanguageAdapter.SIZE_MAX_RECENTLY)
                if (tempLanguageRecently.isEmpty()) {
                    if (targetLanguageCode.isNotEmpty()) {
                        appPref.dataRecentlySource = listOf(targetLanguageCode)
                        listLanguageRecently.add(Language(targetLanguageCode).apply { isRecently = true })
                    }
                } else {
                    listLanguageRecently.addAll(tempLanguageRecently)
                }
            }
        }

        if (listLanguageRecently.isNotEmpty()) {
            dataDisplay.add(BaseModel().apply {
                type = BaseModel.TypeModel.TITLE
                data = R.string.recently
            })
            dataDisplay.addAll(listLanguageRecently)
        }

        dataDisplay.add(BaseModel().apply {
            type = BaseModel.TypeModel.TITLE
            data = R.string.all_language
        })
        dataDisplay.addAll(languages)

        // The recent copies are built without a download status, so this copies the status from
        // the full list. For example, if "de" is DOWNLOADED in languages, the recent "de" row
        // becomes DOWNLOADED too. A code found in neither set keeps its own status.
        dataDisplay.forEach {
            (it as? Language)?.let { language ->
                when {
                    dataLoaded.contains(language.code) -> language.downloadStatus = Language.DownloadStatus.DOWNLOADED
                    list.contains(language.code) -> language.downloadStatus = Language.DownloadStatus.DOWNLOADING
                }
            }
        }

        // Replaces dataStore rather than appending, so repeated calls never stack rows.
        dataStore.clear()
        dataStore.addAll(dataDisplay)

        adapter.setData(dataDisplay, targetLanguageCode)
        // An empty code leaves no row highlighted.
        if (targetLanguageCode.isNotEmpty()) {
            adapter.update(targetLanguageCode)
        }
    }

    fun setLanguage(sourceLanguage: Language, targetLanguage: Language) {
        this.sourceLanguage = sourceLanguage
        this.targetLanguage = targetLanguage
    }

    /**
     * Finds the codes in downloaded that were not yet in dataLoaded, then replaces dataLoaded with
     * downloaded. For example, dataLoaded [en] and downloaded [en, de] give temp [de]. Codes
     * missing from downloaded are dropped from dataLoaded.
     */
    fun updateDataDownLoaded(downloaded: List<String>) {
        val temp = arrayListOf<String>()
        downloaded.forEach {
            if (!dataLoaded.contains(it)) {
                temp.add(it)
            }
        }

        dataLoaded.clear()
        dataLoaded.addAll(downloaded)

        // The adapter receives only the new codes, once without dataStore and once with it.
        adapter.updateDataDownloaded(temp)
        adapter.updateDataDownloaded(temp, dataStore)
    }

    fun updateItemDownload(data: Language) {
        adapter.updateItemDownload(data)
    }

    /**
     * Highlights only when the update concerns the side currently shown; otherwise it does
     * nothing.
     */
    fun updateSelect(languageCodeSelect: String, isTarget: Boolean) {
        if (isTarget && tabSelected == 1) {
            adapter.update(languageCodeSelect)
        } else if (!isTarget && tabSelected == 0) {
            adapter.update(languageCodeSelect)
        }
    }

    override fun initData() {
        return
    }

    /**
     * Codes already in dataLoaded are ignored. When justUpdateIsVisibility is true and the dialog
     * is not visible, it returns before recording the code, so a later call can still apply it.
     */
    fun updateDataDownLoaded(languageCodeDownloaded: String, justUpdateIsVisibility: Boolean = true) {
        if (!dataLoaded.contains(languageCodeDownloaded)) {
            if (justUpdateIsVisibility && !isVisible) {
                return
            }

            dataLoaded.add(languageCodeDownloaded)
            adapter.updateDataDownloaded(languageCodeDownloaded)
            adapter.updateDataDownloaded(languageCodeDownloaded, dataStore)
        }
    }
}
