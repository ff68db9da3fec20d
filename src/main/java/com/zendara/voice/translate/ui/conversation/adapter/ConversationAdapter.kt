/*
 * Shows a conversation as a RecyclerView list in which each Conversation becomes a source-style or
 * target-style row, depending on isOriginLanguage. Both row styles share one view holder that
 * shows the source and target text, a mic button and a Lottie animation. Tapping a row's mic
 * speaks its target text through UtilsTTS with the shared TextToSpeech, swaps the mic for the
 * playing animation and records that row in positionSpeaking. The row returns to showing the mic
 * when playback reports progress 100 or when the animation is tapped. The public data list is
 * changed by addConversation, clear and replaceAll, each of which also runs the matching notify
 * call.
 */
package com.zendara.voice.translate.ui.conversation.adapter

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.ItemConversationSourceBinding
import com.zendara.voice.translate.databinding.ItemConversationTargetBinding
import com.zendara.voice.translate.ui.conversation.model.Conversation
import com.zendara.voice.translate.utils.UtilsTTS
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.inVisible
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.visible

class ConversationAdapter(private val textToSpeech: TextToSpeech) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ConversationSourceViewHolder(binding: ItemConversationSourceBinding) :
        ConversationViewHolder(
            binding.root,
            binding.tvSourceLanguageItemConversation,
            binding.tvTargetLanguageItemConversation,
            binding.ivMicTargetLanguageItemConversation,
            binding.animationTextToSpeedSource
        )

    inner class ConversationTargetViewHolder(binding: ItemConversationTargetBinding) :
        ConversationViewHolder(
            binding.root,
            binding.tvSourceLanguageItemConversation,
            binding.tvTargetLanguageItemConversation,
            binding.ivMicTargetLanguageItemConversation,
            binding.animationTextToSpeedTarget
        )

    /**
     * Adapter position of the row whose mic last started speech, or NO_POSITION when none; it is
     * used to reset that row when another row's mic is tapped, and it is cleared when the
     * animation is tapped.
     */
    private var positionSpeaking = RecyclerView.NO_POSITION
    val data = mutableListOf<Conversation>()

    fun addConversation(conversation: Conversation) {
        data.add(conversation)
        // The new item is always appended, so lastIndex is its position; for example, with 3 items
        // before the add, the insert is reported at position 3.
        notifyItemInserted(data.lastIndex)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Items with isOriginLanguage true use the source layout and all others use the target
        // layout; onCreateViewHolder builds the target holder for any type other than TYPE_SOURCE.
        return if (data[position].isOriginLanguage) TYPE_SOURCE else TYPE_TARGET
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SOURCE) {
            val binding = ItemConversationSourceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ConversationSourceViewHolder(binding)
        } else {
            val binding = ItemConversationTargetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ConversationTargetViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConversationViewHolder) {
            holder.populateData(position, data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    fun replaceAll(data: List<Conversation>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // With no payloads, the default handling calls the two-argument onBindViewHolder for a
        // full bind; otherwise only the selection payload triggers a rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is String && (payload == PAYLOAD_ITEM_SELECTION)) {
                    if (holder is ConversationViewHolder) {
                        holder.populateData(position, data[position])
                    }
                }
            }
        }
    }

    open inner class ConversationViewHolder(
        itemView: View, private val tvSource: TextView,
        private val tvTarget: TextView, val ivMic: ImageView, val animation: LottieAnimationView
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Listeners are set once per holder and read adapterPosition at click time, so they act on
         * whichever row the holder is bound to at that moment.
         */
        init {
            setupListener()
        }

        @OptIn(markerClass = [UnstableApi::class])
        private fun setupListener() {
            ivMic.onClick { v ->
                val conversation = data[adapterPosition]
                UtilsTTS.textToSpeed(
                    v.context, textToSpeech, conversation.targetText,
                    conversation.targetLanguage
                ) { progress ->
                    Handler(Looper.getMainLooper()).post {
                        if (progress == 100) {
                            stopAnimationTextToSpeed()
                        }
                    }
                }
                animation.playAnimation()
                // When a different row was speaking, it is rebound with the selection payload so
                // that its animation is hidden and its mic shown again, but only if MTCore.isn()
                // and Cpc.kp() both return true.
                if (positionSpeaking != RecyclerView.NO_POSITION && positionSpeaking != adapterPosition) {
                    if (MTCore.isn() && Cpc.kp()) {
                        notifyItemChanged(positionSpeaking, PAYLOAD_ITEM_SELECTION)
                    }
                }
                positionSpeaking = adapterPosition
                animation.visible()
                ivMic.inVisible()
            }

            // Stops both the TextToSpeech engine and the UtilsTTS media player, so speech ends
            // whichever path played it, then clears the speaking row.
            animation.onClick {
                textToSpeech.stop()
                UtilsTTS.stopMediaPlayer()
                positionSpeaking = RecyclerView.NO_POSITION
                stopAnimationTextToSpeed()
            }
        }

        fun stopAnimationTextToSpeed() {
            animation.cancelAnimation()
            animation.gone()
            ivMic.visible()
        }

        /**
         * Every bind resets the row to idle by cancelling and hiding the animation and showing the
         * mic, so a recycled holder does not keep another row's playing state.
         */
        open fun populateData(position: Int, data: Conversation) {
            tvSource.text = data.sourceText
            tvTarget.text = data.targetText
            animation.cancelAnimation()
            animation.gone()
            ivMic.visible()
        }
    }

    companion object {
        const val TYPE_SOURCE = 0
        const val TYPE_TARGET = 1
        /**
         * The payload bind acts only on this exact string and ignores any other payload.
         */
        private const val PAYLOAD_ITEM_SELECTION = "item_selection_payload_3"
    }
}
