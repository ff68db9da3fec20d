/*
 * Displays languages in a RecyclerView, highlights the row whose code equals currentLanguageCode,
 * and reports taps through the constructor's onClick. oldPosition remembers the highlighted row,
 * so a change rebinds only the old and new rows with ITEM_SELECTION_PAYLOAD. setData resets
 * oldPosition, and bind sets it again. setCurrentCode and taps both move the highlight through
 * updateOnClick.
 */
package com.zendara.voice.translate.ui.phrasebook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.ItemLanguageTranslateBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.setBgTint
import com.zendara.voice.translate.utils.textColor
import com.bumptech.glide.Glide
import com.obroria.designsystem.R

class SelectLanguagePhrasebookAdapter(val onClick: (Language) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Marks a partial rebind that only refreshes selection styling; the payload overload of
         * onBindViewHolder matches this exact string.
         */
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_3"
    }

    var currentLanguageCode = ""
    private var oldPosition = -1
    private val data: ArrayList<Language> = arrayListOf()

    private fun getPosition(languageCode: String): Int {
        data.forEachIndexed { index, language ->
            if (language.code == languageCode) {
                return index
            }
        }
        return -1
    }


    /**
     * Returns false and repaints nothing for a null, out-of-range or already highlighted position.
     * Otherwise it rebinds the previous row, if there is one, and the new row. Example: with the
     * highlight at 2, a tap on 5 sets oldPosition to 5 and rebinds rows 2 and 5.
     */
    fun updateOnClick(position: Int?): Boolean {
        if (position == null || position < 0 || position >= data.size || oldPosition == position) return false
        val oldPos = oldPosition
        oldPosition = position
        if (oldPos >= 0) {
            notifyItemChanged(oldPos, ITEM_SELECTION_PAYLOAD)
        }
        notifyItemChanged(position, ITEM_SELECTION_PAYLOAD)
        return true
    }

    private var mapFlag: Map<String, String>? = null
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            if (MTCore.isn() && Cpc.kp()) {
                holder.bind(position, data[position])
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return LanguageViewHolder(
            ItemLanguageTranslateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * updateOnClick runs before currentLanguageCode is assigned, but RecyclerView rebinds the
     * marked rows on a later layout pass, so they see the new code. An unknown code gives -1, so
     * nothing is repainted.
     */
    fun setCurrentCode(currentCode: String) {
        if (currentCode != currentLanguageCode) {
            updateOnClick(getPosition(currentCode))
            currentLanguageCode = currentCode
        }
    }

    fun setData(data: List<Language>) {
        // Positions from the previous list mean nothing in the new one; the highlight is found
        // again when the matching row binds.
        this.oldPosition = -1
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setMapFlag(mapFlag: Map<String, String>?) {
        // Only the first non-null map is kept; later calls are ignored.
        if (this.mapFlag == null && mapFlag != null) {
            this.mapFlag = mapFlag
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // With no payload, the base class routes the call to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { data ->
                if (data == ITEM_SELECTION_PAYLOAD && holder is LanguageViewHolder) {
                    holder.bind(position, this.data[position])
                }
            }

        }
    }

    inner class LanguageViewHolder(val binding: ItemLanguageTranslateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = binding.root.context
        fun bind(position: Int, data: Language) {
            binding.viewDownload.gone()
            if (currentLanguageCode == data.code) {
                binding.root.setBgTint(R.color.primary_variant_highlight)
                binding.tvName.textColor(R.color.primary)
                binding.tvNameFollowCountry.textColor(R.color.primary_60)
                this@SelectLanguagePhrasebookAdapter.oldPosition = position
            } else {
                binding.root.setBackgroundTintList(null)
                binding.tvName.textColor(R.color.black_5)
                binding.tvNameFollowCountry.textColor(R.color.black_40)
            }

            // A null URL, when no map is set or the code has no entry, makes Glide show the dark_3
            // color.
            Glide.with(context).load(mapFlag?.get(data.code))
                .error(R.color.dark_3).placeholder(R.color.dark_3).into(binding.ivSelect)

            binding.tvName.text = data.displayName(context)
            binding.tvNameFollowCountry.text = data.displayNameFollowCountry
            binding.root.onClick {
                // The code is stored before updateOnClick so the rebound rows highlight this
                // language; onClick fires only when the highlighted row actually changes.
                currentLanguageCode = data.code
                if (updateOnClick(position)) onClick(data)
            }
        }
    }
}
