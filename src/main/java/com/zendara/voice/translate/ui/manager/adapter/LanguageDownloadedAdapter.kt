/*
 * Shows a mixed list of section titles and downloaded languages, picking the row kind from each
 * item's type ordinal. Title rows are text views built in code that show the string resource held
 * in the item's data. Language rows inflate a binding, show the language's names with a downloaded
 * icon, and report taps through the constructor callback. setData replaces the whole list and
 * rebinds all rows, while partial rebinds with the selection payload rerun the same populate
 * methods.
 */
package com.zendara.voice.translate.ui.manager.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.R
import com.zendara.voice.translate.databinding.ItemLanguageTranslateBinding
import com.zendara.voice.translate.model.BaseModel
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.visible
import com.obroria.designsystem.view.CustomTextView

class LanguageDownloadedAdapter(
    private val click: (Language) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count, view-type and bind methods all read this backing list, and only setData changes
     * it.
     */
    private val data = mutableListOf<BaseModel>()
    fun setData(list: List<BaseModel>, language: String? = null) {
        data.clear()
        data.addAll(list)
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun getTextViewTitle(context: Context): TextView {
        return CustomTextView(context).apply {
            context.resources.getDimension(com.obroria.designsystem.R.dimen.px20).toInt()
            context.resources.getDimension(com.obroria.designsystem.R.dimen.px16).toInt()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            includeFontPadding = false
            font = CustomTextView.SEMIBOLD
            setTextColor(ContextCompat.getColor(context, com.obroria.designsystem.R.color.dodger_blue))
            // Pixel units are used because getDimension has already converted the sp12 dimension
            // to pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.obroria.designsystem.R.dimen.sp12))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal doubles as the view type, so onCreateViewHolder compares it with
        // TITLE.ordinal and gives every other type a language row.
        return data[position].type.ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        when {
            // With no payloads the call falls through to the full two-argument bind below.
            payloads.isNullOrEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                // Only the selection payload triggers a rebind and other payloads are skipped; the
                // same payload listed twice rebinds the row twice.
                payloads.forEach { payload ->
                    if (payload == ITEM_SELECTION_PAYLOAD) {
                        (holder as? ViewHolderTitle)?.populateData(position, data[position])
                        (holder as? ViewHolderData)?.populateData(position, data[position])
                    }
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
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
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

    inner class ViewHolderTitle(private val textView: TextView) :
        RecyclerView.ViewHolder(textView) {

        fun populateData(position: Int, data: BaseModel) {
            // The title's data is a string resource id
            val string = data.data as? Int ?: return

            // getString throws when the id is not a string resource; the error is printed and a
            // recycled row keeps its old text.
            try {
                textView.text = textView.context.getString(string)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ViewHolderData(private val binding: ItemLanguageTranslateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun populateData(position: Int, data: BaseModel) {
            // Entries that are not Language objects leave the row untouched, so a recycled row
            // keeps its previous content.
            val language = data as? Language ?: return
            binding.tvName.text = language.displayName(context)
            binding.tvNameFollowCountry.text = language.displayNameFollowCountry
            // These rows always show the finished state: the loading area is hidden and the
            // downloaded icon is shown.
            binding.layoutLoadingDownload.gone()
            binding.ivDownloadStatus.visible()
            binding.ivDownloadStatus.setImageResource(R.drawable.ic_downloaded)
            // The listener is set again on each bind, so a recycled row reports the language it
            // now shows.
            binding.root.onClick { click(language) }
        }
    }

    companion object {
        private const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_media"
    }

}
