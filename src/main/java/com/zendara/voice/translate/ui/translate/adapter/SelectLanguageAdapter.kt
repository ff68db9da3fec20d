/*
 * Shows a language picker in a RecyclerView with title rows and language rows, and tracks one
 * selected language code plus a leading block of up to five recently used languages. setData loads
 * the list and finds positionStart, the slot where recents begin. update moves the selection, adds
 * or reorders recents at that slot, and refreshes the affected rows with ITEM_SELECTION_PAYLOAD.
 * The download-status methods change Language objects in place and refresh their rows. Each view
 * holder reads languageCoedSelect when it binds, so the selection must change before a row is
 * rebound.
 */
package com.zendara.voice.translate.ui.translate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.core.IntegrityChecker
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.ItemLanguageTranslateBinding
import com.zendara.voice.translate.model.BaseModel
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.setBgTint
import com.zendara.voice.translate.utils.setTint
import com.zendara.voice.translate.utils.textColor
import com.zendara.voice.translate.utils.visible
import com.bumptech.glide.Glide
import com.obroria.designsystem.R
import com.obroria.designsystem.view.CustomTextView
import org.koin.java.KoinJavaComponent.inject
import java.util.Collections

class SelectLanguageAdapter(private val click: (BaseModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Cap on recent rows; once reached, update overwrites the row at positionStart instead of
         * inserting one.
         */
        const val SIZE_MAX_RECENTLY = 5
        /**
         * Partial-rebind marker; onBindViewHolder handles only this payload and ignores any other.
         */
        private const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_media"
    }


    /**
     * Resolved lazily from Koin; used only for its mapFlag lookup of flag images by language code.
     */
    private val handleTranslate: HandleTranslate by inject(HandleTranslate::class.java)
    private val data: MutableList<BaseModel> = mutableListOf()
    /**
     * Set by the caller through setDownload and called when a row's download icon is tapped.
     */
    private var download: ((Language) -> Unit)? = null

    // Index at which recently used languages are inserted
    private var positionStart = 0


    /**
     * Currently selected language code; the adapter compares it with each row's code to choose
     * highlight colours.
     */
    var languageCoedSelect = ""

    /**
     * Builds a Language from the code alone and marks it recent, so the recents block holds
     * separate objects from the main list rows.
     */
    private fun getDataLanguageRecently(languageCode: String): Language {
        val language = Language(languageCode)
        language.isRecently = true
        return language
    }

    private fun getTextViewTitle(context: Context) = CustomTextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // getDimension returns pixels already scaled for the display, so these margins and the
            // text size below are applied in raw pixels.
            val sizeTop = context.resources.getDimension(R.dimen.px20).toInt()
            val sizeLeft = context.resources.getDimension(R.dimen.px8).toInt()
            val sizeRight = context.resources.getDimension(R.dimen.px8).toInt()
            setMargins(sizeLeft, sizeTop, sizeRight, 0)
        }
        includeFontPadding = false
        setFont(CustomTextView.BOLD)
        gravity = Gravity.START
        setTextColor(ContextCompat.getColor(context, R.color.black_5))
        // COMPLEX_UNIT_PX is needed because the sp12 dimension is already converted to pixels; an
        // sp unit here would scale it twice.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.sp12)
        )
    }


    /**
     * Returns the adapter's own backing list, so later changes by update or setData show through
     * it.
     */
    fun data(): List<BaseModel> {
        return data
    }

    /**
     * Codes of the rows marked recent, in display order, e.g. ["en", "fr"].
     */
    fun getDataRecently(): List<String> {
        return data.filterIsInstance<Language>()
            .filter { language -> language.isRecently }
            .map { language -> language.code }
    }

    fun getDownload() = download


    override fun getItemCount(): Int = data.size
    /**
     * The type's enum ordinal is the view type; onCreateViewHolder maps it back.
     */
    override fun getItemViewType(position: Int) = data[position].type.ordinal

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<BaseModel>, language: String? = null) {
        // A null language keeps the current selection.
        languageCoedSelect = language ?: languageCoedSelect
        positionStart = 0
        // Stop at the first recently used language, otherwise keep the last title seen
        for ((index, item) in list.withIndex()) {
            if (item is Language && item.isRecently) {
                positionStart = index
                break
            }
            if (item.type == BaseModel.TypeModel.TITLE) {
                positionStart = index
            }
        }
        if (positionStart < 0) {
            positionStart = 0
        }

        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter, though the BaseModel objects are shared.
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }

    fun setDownload(download: ((Language) -> Unit)?) {
        this.download = download
    }

    /**
     * Returns false only when no data is loaded; otherwise it applies the selection and returns
     * true.
     */
    fun update(languageCode: String = languageCoedSelect): Boolean {
        if (data.isEmpty()) {
            return false
        }
        var indexNewSelect = -1
        var indexOldSelect = -1
        var indexNewRecentlySelect = -1
        var indexOldRecentlySelect = -1

        val listRecently: MutableList<Language> = mutableListOf()
        // Rows count only when MTCore.isn() and IntegrityChecker.checkIntegrity() both return
        // true; if not, every index stays -1 and listRecently stays empty.
        data.forEachIndexed { index, item ->
            if (item is Language && MTCore.isn() && IntegrityChecker.checkIntegrity()) {
                if (item.isRecently) {
                    listRecently.add(item)
                    if (item.code == languageCode) {
                        indexNewRecentlySelect = index
                    }
                    if (item.code == languageCoedSelect) {
                        indexOldRecentlySelect = index
                    }
                } else {
                    if (item.code == languageCode) {
                        indexNewSelect = index
                    }
                    if (item.code == languageCoedSelect) {
                        indexOldSelect = index
                    }
                }
            }
        }

        // Stored before any rebind so the refreshed rows see the new selection.
        languageCoedSelect = languageCode
        if (languageCode.isNotEmpty()) {
            // The code is not yet among recents: add the title if there are no recents, then
            // insert the language or overwrite the first slot.
            if (indexNewRecentlySelect < 0) {
                if (listRecently.isEmpty()) {
                    // positionStart++ puts the title at the old slot and moves the slot after it.
                    // From 2: title at 2, recent language at 3, the old row at 2 ends at 4.
                    data.add(positionStart++, BaseModel().apply {
                        type = BaseModel.TypeModel.TITLE
                        data = com.zendara.voice.translate.R.string.recently
                    })
                    notifyItemInserted(positionStart - 1)
                }

                // Under the cap: insert the language at the front of the recents block and refresh
                // from there on, since every later index shifts by one.
                if (listRecently.size < SIZE_MAX_RECENTLY) {
                    data.add(
                        positionStart,
                        getDataLanguageRecently(languageCode)
                    )
                    notifyItemInserted(positionStart)
                    notifyItemRangeChanged(
                        positionStart,
                        data.size,
                        ITEM_SELECTION_PAYLOAD
                    )
                    // Returns early; the old selection's row is covered by the range refresh
                    // above.
                    return true
                } else {
                    // Cap reached (five recents): the front recent row is replaced, so the list
                    // length does not change.
                    data[positionStart] =
                        getDataLanguageRecently(languageCode)
                    notifyItemChanged(positionStart, ITEM_SELECTION_PAYLOAD)
                }
            } else if (indexNewRecentlySelect > positionStart) {
                Collections.swap(data, positionStart, indexNewRecentlySelect)
            }

        }

        // After a swap this index holds the row that moved out of positionStart, so that row is
        // refreshed too.
        if (indexNewRecentlySelect >= 0) {
            notifyItemChanged(indexNewRecentlySelect, ITEM_SELECTION_PAYLOAD)
        }

        if (indexOldRecentlySelect >= 0) {
            notifyItemChanged(indexOldRecentlySelect, ITEM_SELECTION_PAYLOAD)
        }

        if (indexNewSelect >= 0) {
            notifyItemChanged(indexNewSelect, ITEM_SELECTION_PAYLOAD)
        }

        if (indexOldSelect >= 0) {
            notifyItemChanged(indexOldSelect, ITEM_SELECTION_PAYLOAD)
        }

        return true
    }

    /**
     * Marks each listed code as DOWNLOADED in dataOther, or in the adapter's data when dataOther
     * is null, and returns the list it worked on.
     */
    fun updateDataDownloaded(
        downloaded: List<String>,
        dataOther: List<BaseModel>? = null
    ): List<BaseModel> {

        (dataOther ?: data).forEachIndexed { index, language ->
            if (language is Language) {
                if (downloaded.contains(language.code)) {
                    language.downloadStatus = Language.DownloadStatus.DOWNLOADED
                    // The index comes from whichever list is iterated, so with dataOther it
                    // refreshes adapter rows at those same positions.
                    notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
                }
            }
        }

        return dataOther ?: data
    }

    /**
     * Sets DOWNLOADING on every row with the same code, so a language shown both among recents and
     * in the main list updates in both places.
     */
    fun updateItemDownload(data: Language) {
        this.data.forEachIndexed { index, oldLanguage ->
            if (oldLanguage is Language) {
                if (oldLanguage.code == data.code) {
                    oldLanguage.downloadStatus = Language.DownloadStatus.DOWNLOADING
                    notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
                }
            }
        }
    }

    /**
     * Single-code variant; it marks rows only while MTCore.isn() returns true.
     */
    fun updateDataDownloaded(
        languageCodeDownloaded: String,
        dataOther: List<BaseModel>? = null
    ) {
        (dataOther ?: data).forEachIndexed { index, language ->
            if (language is Language) {
                if (language.code == languageCodeDownloaded && MTCore.isn()) {
                    language.downloadStatus = Language.DownloadStatus.DOWNLOADED
                    notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BaseModel.TypeModel.TITLE.ordinal) {
            ViewHolderTitle(getTextViewTitle(parent.context))
        } else {
            ViewHolderData(
                ItemLanguageTranslateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the base class passes the call on to the two-argument onBindViewHolder,
        // which does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    // The selection payload also rebinds fully through populateData, since
                    // colours, icons and listeners all depend on the current state.
                    ITEM_SELECTION_PAYLOAD -> {
                        when (holder) {
                            is ViewHolderTitle -> {
                                holder.populateData(position, data[position])
                            }
                            is ViewHolderData -> {
                                holder.populateData(position, data[position])
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderTitle -> {
                holder.populateData(position, data[position])
            }
            is ViewHolderData -> {
                holder.populateData(position, data[position])
            }
        }
    }

    inner class ViewHolderData(private val itemLanguageTranslateBinding: ItemLanguageTranslateBinding) :
        RecyclerView.ViewHolder(itemLanguageTranslateBinding.root) {
        @SuppressLint("SetTextI18n")
        fun populateData(position: Int, data: BaseModel) {
            // Non-Language models bind nothing in this holder.
            val language = data as? Language ?: return
            if (languageCoedSelect == language.code) {
                itemLanguageTranslateBinding.run {
                    root.setBgTint(R.color.primary_variant_highlight)
                    tvName.textColor(R.color.primary)
                    tvNameFollowCountry.textColor(R.color.primary_60)
                    // The download icon is tinted only while NOT_YET; other states show the
                    // drawable's own colours.
                    if (language.downloadStatus == Language.DownloadStatus.NOT_YET) {
                        ivDownloadStatus.setTint(R.color.primary)
                    } else {
                        ivDownloadStatus.setTint(null)
                    }
                }
            } else {
                // Clearing the tint removes a highlight left by a recycled row that was selected
                // earlier.
                itemLanguageTranslateBinding.root.backgroundTintList = null
                itemLanguageTranslateBinding.run {
                    tvName.textColor(R.color.black_5)
                    tvNameFollowCountry.textColor(R.color.black_40)
                    if (language.downloadStatus == Language.DownloadStatus.NOT_YET) {
                        ivDownloadStatus.setTint(R.color.dark_2)
                    } else {
                        ivDownloadStatus.setTint(null)
                    }
                }
            }
            // The auto-detect row ends with its download area hidden and a fixed detected flag in
            // place of a loaded one.
            if (data.type == BaseModel.TypeModel.LANGUAGE_AUTO) {
                itemLanguageTranslateBinding.viewDownload.visible()
                itemLanguageTranslateBinding.ivDownloadStatus.visible()
                itemLanguageTranslateBinding.layoutLoadingDownload.gone()
                itemLanguageTranslateBinding.viewDownload.gone()
                itemLanguageTranslateBinding.ivSelect.setImageResource(com.zendara.voice.translate.R.drawable.ic_flag_detected)
                itemLanguageTranslateBinding.tvName.text = language.displayName(this.context)
            } else {
                // A missing flag entry or a failed load shows the dark_3 colour instead.
                Glide.with(this.context).load(handleTranslate.mapFlag[language.code])
                    .error(R.color.dark_3)
                    .placeholder(R.color.dark_3)
                    .into(itemLanguageTranslateBinding.ivSelect)
                itemLanguageTranslateBinding.viewDownload.visible()
                itemLanguageTranslateBinding.tvName.text =
                    language.displayName(this.context)
                itemLanguageTranslateBinding.tvNameFollowCountry.text =
                    language.displayNameFollowCountry

                // Rows that cannot be downloaded hide the whole download area; otherwise a spinner
                // shows while DOWNLOADING and an icon shows for other states.
                if (language.downloadable) {
                    if (language.downloadStatus == Language.DownloadStatus.DOWNLOADING) {
                        itemLanguageTranslateBinding.layoutLoadingDownload.visible()
                        itemLanguageTranslateBinding.ivDownloadStatus.gone()
                    } else {
                        itemLanguageTranslateBinding.ivDownloadStatus.visible()
                        itemLanguageTranslateBinding.layoutLoadingDownload.gone()
                        when (language.downloadStatus) {
                            Language.DownloadStatus.NOT_YET -> com.zendara.voice.translate.R.drawable.ic_download
                            else -> com.zendara.voice.translate.R.drawable.ic_downloaded
                        }.let {
                            itemLanguageTranslateBinding.ivDownloadStatus.setImageResource(it)
                        }
                    }
                } else {
                    itemLanguageTranslateBinding.viewDownload.gone()
                }
            }

            // Listeners are set again on every bind so they capture the language now bound to this
            // recycled view.
            itemLanguageTranslateBinding.root.onClick {
                // With no selection, picking the language saved as translateTargetLanguage shows
                // an error toast and changes nothing.
                if (languageCoedSelect.isEmpty()) {
                    if (AppPreference(this.context).translateTargetLanguage == language.code) {
                        Toast.makeText(
                            context,
                            context.getString(com.zendara.voice.translate.R.string.des_error_swap_language),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@onClick
                    }
                }

                // Tapping the row already selected does nothing; otherwise update runs before
                // click, so the adapter state is set when the callback fires.
                if (languageCoedSelect != language.code) {
                    this@SelectLanguageAdapter.update(language.code)
                    click.invoke(data)
                }
            }

            itemLanguageTranslateBinding.ivDownloadStatus.onClick {
                // Rows already DOWNLOADED ignore the tap; otherwise the download callback gets the
                // language, if one is set.
                if (language.downloadStatus != Language.DownloadStatus.DOWNLOADED) {
                    download?.invoke(language)
                }
            }
        }

        /**
         * Set when the holder is created, so populateData can use it on any later bind.
         */
        val context: Context = itemLanguageTranslateBinding.root.context
    }

    inner class ViewHolderTitle(private val textView: TextView) :
        RecyclerView.ViewHolder(textView) {
        /**
         * The title model's data is read as a string resource id; any other value leaves the
         * existing text, and a lookup failure is printed rather than thrown.
         */
        fun populateData(position: Int, data: BaseModel) {
            val value = data.data
            if (value is Int) {
                try {
                    textView.text = textView.context.getString(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
