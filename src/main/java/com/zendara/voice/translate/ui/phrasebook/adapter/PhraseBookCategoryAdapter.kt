/*
 * Shows phrase book categories as list rows, each with an icon, a name in the current language and
 * a phrase count. setData replaces the whole list and updateCurrentCode switches the language, and
 * both redraw every row. currentLanguageCode is shared state that is read each time a row binds.
 * Full binds go through the two-argument onBindViewHolder, while partial updates carrying
 * ITEM_SELECTION_PAYLOAD rebind the row directly.
 */
package com.zendara.voice.translate.ui.phrasebook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.R
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.ItemPhraseBookCategoriesBinding
import com.zendara.voice.translate.room.entity.phrasebook.Categories
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.onClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PhraseBookCategoryAdapter(val onClick: (Categories) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData copies the elements into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val data = arrayListOf<Categories>()
    var currentLanguageCode: String = "en"

    fun setData(data: List<Categories>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }


    fun updateCurrentCode(newCode: String) {
        // Skipping an unchanged code avoids a needless full redraw.
        if (newCode != currentLanguageCode) {
            currentLanguageCode = newCode
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            // A row is bound only when both MTCore.isn() and Cpc.kp() return true; otherwise the
            // recycled view is left as it was.
            if (MTCore.isn() && Cpc.kp())
                holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            ItemPhraseBookCategoriesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    companion object {
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_3"
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super routes to the two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each matching payload binds the row once, so a repeated payload binds it again.
            payloads.forEach { payload ->
                if (payload == ITEM_SELECTION_PAYLOAD && holder is CategoryViewHolder) {
                    holder.bind(data[position])
                }
            }
        }
    }

    inner class CategoryViewHolder(val binding: ItemPhraseBookCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Categories) {

            // The placeholder and the error image are the same default drawable, so a missing or
            // failed icon still shows the default.
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_category_phrase_book_default)
                .error(R.drawable.ic_category_phrase_book_default)

            Glide.with(binding.ivIconCategories)
                .load(Utils.getResourceById(data.icon, binding.root.context))
                .apply(options)
                .into(binding.ivIconCategories)

            // If the code is absent from mapLanguage, the English name is used; for example, code
            // "fr" with no entry shows enUS.
            binding.tvNameCategories.text =
                data.mapLanguage[currentLanguageCode] ?: data.enUS

            // countPhrase both picks the plural form and fills in the number, so 1 and 5 read
            // differently.
            binding.tvDesCategories.text = binding.root.context.resources.getQuantityString(
                R.plurals.count_phrase, data.countPhrase, data.countPhrase
            )
            // The click action is set again on every bind, so a recycled row refers to its current
            // item.
            binding.root.onClick(action = CategoryItemClickListener(this@PhraseBookCategoryAdapter, data))
        }

    }
}
