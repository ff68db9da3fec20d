/*
 * A RecyclerView adapter that shows a phrasebook list of section titles and expandable phrase
 * rows. Each item's type ordinal picks a view holder: title rows use a text view built in code,
 * and all other rows inflate the detail layout. Row buttons report to onClick with one of the
 * TYPE_CLICK_* strings. The adapter tracks one open row and one speaking row, and refreshes
 * changed rows with ITEM_SELECTION_PAYLOAD so that only those rows rebind. The caller must call
 * speakDone when playback ends; setData and opening a row stop any speech through stopSpeakIfNeed.
 */
package com.zendara.voice.translate.ui.phrasebook.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.ItemPhrasebookDetailBinding
import com.zendara.voice.translate.model.BaseModel
import com.zendara.voice.translate.ui.phrasebook.model.ItemPhrase
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.visible
import com.obroria.designsystem.R
import com.obroria.designsystem.view.CustomTextView

class PhraseBookDetailAdapter(private val onClick: (ItemPhrase, String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called from stopSpeakIfNeed when it ends a playback that was still running.
     */
    var stopSpeak: ((Boolean) -> Unit)? = null

    /**
     * Bottom margin is px8. Top margin is px8 plus another px8 when isHaveMarginTop is set, so if
     * px8 resolves to 8 px, a TITLE row gets 16 px on top and a TITLE_FIRST row gets 8 px.
     */
    private fun getTextViewItem(context: Context, isHaveMarginTop: Boolean): CustomTextView {
        return CustomTextView(context).apply {
            val paddingVertical = context.resources.getDimension(R.dimen.px6).toInt()
            val paddingHorizontal = context.resources.getDimension(R.dimen.px10).toInt()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                val margin =
                    this.resources.getDimension(R.dimen.px8).toInt()

                val marginTop = if (isHaveMarginTop) {
                    context.resources.getDimension(R.dimen.px8).toInt() + margin
                } else {
                    margin
                }

                it.setMargins(0, marginTop, 0, margin)
            }
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setFont(CustomTextView.BOLD)
            setTextColor(ContextCompat.getColor(context, com.zendara.voice.translate.R.color.white))
            // getDimension already returns scaled pixels, so the size is applied in px to avoid
            // scaling it twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp14))
            setBackgroundResource(com.zendara.voice.translate.R.drawable.bg_phrase_section)
        }
    }

    /**
     * Items are changed in place by the click handlers, speakDone and updateFavorite; the list
     * itself is replaced only by setData.
     */
    private val data = arrayListOf<ItemPhrase>()

    /**
     * Index of the row last toggled by a header click, or -1 if none.
     */
    private var positionOpen = -1

    /**
     * Index of the row whose speak button started playback, or -1 if none.
     */
    private var positionSpeaking = -1

    /**
     * False only from a speak click that starts playback until speakDone or a stop-speak click
     * resets it.
     */
    var isSpeechDone = true

    /**
     * Does nothing unless speech is running. speakDone clears isPeaking before returning the item,
     * so stopSpeak always receives true, and it is skipped when the speaking index is out of
     * range.
     */
    private fun stopSpeakIfNeed() {
        if (!isSpeechDone) {
            isSpeechDone = true
            val it = speakDone()
            it?.let {
                stopSpeak?.invoke(!it.isPeaking)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type that onCreateViewHolder compares against.
        return data[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DetailViewHolder && MTCore.isn() && Cpc.kp()) {
            holder.bin(data[position], position)
        } else if (holder is ViewHolderTitle) {
            holder.bin(data[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == BaseModel.TypeModel.TITLE.ordinal) {
            ViewHolderTitle(getTextViewItem(parent.context, true))
        } else if (viewType == BaseModel.TypeModel.TITLE_FIRST.ordinal) {
            ViewHolderTitle(getTextViewItem(parent.context, false))
        } else {
            DetailViewHolder(
                ItemPhrasebookDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    fun setData(data: List<ItemPhrase>) {
        // Stops speech first so that positionSpeaking is cleared against the old list, not the new
        // one.
        stopSpeakIfNeed()
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the item that was speaking and marks it stopped, or null when no valid index is
     * stored. The size check guards against an index left over from a longer list.
     */
    fun speakDone(): ItemPhrase? {
        isSpeechDone = true
        if (positionSpeaking >= 0 && this.data.size > positionSpeaking) {
            return this.data[positionSpeaking].apply {
                isPeaking = false
                // Notifies before positionSpeaking is reset, because that index is read here.
                notifyItemChanged(positionSpeaking, ITEM_SELECTION_PAYLOAD)
                positionSpeaking = -1
            }
        }
        return null
    }

    /**
     * Toggles only the first item with a matching id. The return inside the inline forEachIndexed
     * leaves the whole function.
     */
    fun updateFavorite(idPhrase: Int) {
        data.forEachIndexed { index, itemPhrase ->
            if (itemPhrase.idPhrase == idPhrase) {
                itemPhrase.isFavorite = !itemPhrase.isFavorite
                notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
                return
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super routes to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                // Only this adapter's own payload causes a rebind; other payloads are ignored.
                if (it == ITEM_SELECTION_PAYLOAD) {
                    if (holder is DetailViewHolder) {
                        holder.bin(data[position], position)
                    } else if (holder is ViewHolderTitle) {
                        holder.bin(data[position], position)
                    }
                }
            }
        }
    }


    inner class DetailViewHolder(val binding: ItemPhrasebookDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind and capture this item and position.
         */
        fun bin(data: ItemPhrase, position: Int) {
            (binding.tvOrigin).text = data.textOrigin
            binding.tvTranslate.text = data.textTranslate
            binding.tvLanguageName.text = data.languageTranslateName
            updateSpeakingState(data.isPeaking)
            binding.animationTextToSpeed.show(data.isPeaking)
            if (data.isFavorite) {
                binding.ivFavorite.setImageResource(com.zendara.voice.translate.R.drawable.ic_favorited)
            } else {
                binding.ivFavorite.setImageResource(com.zendara.voice.translate.R.drawable.ic_favorite_phrase)
            }
            // isBottom is checked before isTop, so an item marked as both gets the bottom
            // background.
            if (data.isBottom) {
                binding.root.setBackgroundResource(com.zendara.voice.translate.R.drawable.bg_phrase_bottom)
            } else if (data.isTop) {
                binding.root.setBackgroundResource(com.zendara.voice.translate.R.drawable.bg_phrase_top)
            } else {
                binding.root.setBackgroundResource(com.zendara.voice.translate.R.drawable.bg_phrase_mid)
            }

            binding.ivShare.onClick {
                onClick.invoke(data, TYPE_CLICK_SHARE)
            }

            binding.ivFavorite.onClick {
                onClick.invoke(data, TYPE_CLICK_FAVORITE)
            }

            binding.ivCopy.onClick {
                onClick.invoke(data, TYPE_CLICK_COPY)
            }

            binding.ivSpeak.onClick {
                // Flips the item's speaking state and the animation locally, then records or
                // clears this row as the speaking one before notifying the caller.
                data.isPeaking = !data.isPeaking
                updateSpeakingState(data.isPeaking)
                if (data.isPeaking) {
                    isSpeechDone = false
                    positionSpeaking = position
                } else {
                    isSpeechDone = true
                    positionSpeaking = -1
                }

                onClick.invoke(data, TYPE_CLICK_SPEAK)
            }

            val open = data.isOpen
            // The arrow rotates to 90 degrees when the row is expanded and to 270 degrees when it
            // is collapsed.
            if (open) {
                binding.viewMoreDetail.visible()
                binding.ivShowDetail.rotation = 90.0f
            } else {
                binding.viewMoreDetail.gone()
                binding.ivShowDetail.rotation = 270.0f
            }
            // Clicking the header stops speech, flips this row and refreshes it, then collapses
            // the previously open row if it differs and is still in range. Clicking the same row
            // twice just flips it back.
            binding.viewTopOrigin.onClick {
                onClick.invoke(data, TYPE_CLICK_OPEN)
                stopSpeakIfNeed()
                data.isOpen = !data.isOpen
                notifyItemChanged(position, ITEM_SELECTION_PAYLOAD)
                if (positionOpen >= 0 && position != positionOpen && this@PhraseBookDetailAdapter.data.size > positionOpen) {
                    this@PhraseBookDetailAdapter.data[positionOpen].isOpen = false
                    notifyItemChanged(positionOpen, ITEM_SELECTION_PAYLOAD)
                }
                positionOpen = position
            }
        }

        /**
         * The animation is stopped as well as hidden, so it does not keep running off screen.
         */
        fun updateSpeakingState(isSpeaking: Boolean) {
            if (isSpeaking) {
                binding.animationTextToSpeed.playAnimation()
                binding.animationTextToSpeed.visible()
            } else {
                binding.animationTextToSpeed.cancelAnimation()
                binding.animationTextToSpeed.gone()
            }
        }
    }

    inner class ViewHolderTitle(private val textView: CustomTextView) :
        RecyclerView.ViewHolder(textView) {
        fun bin(data: ItemPhrase, position: Int) {
            // Kotlin's uppercase() does not depend on the device locale.
            textView.text = data.textSection.uppercase()
        }
    }

    companion object {
        /**
         * Compared by equality in the payload onBindViewHolder overload to trigger a partial
         * rebind.
         */
        private const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_3"
        /**
         * Passed as the second argument of onClick to tell which control was tapped.
         */
        const val TYPE_CLICK_FAVORITE = "type_click_favorite"
        const val TYPE_CLICK_COPY = "type_click_copy"
        const val TYPE_CLICK_SHARE = "type_click_share"
        const val TYPE_CLICK_SPEAK = "type_click_speak"
        const val TYPE_CLICK_OPEN = "type_click_open"
    }

}
