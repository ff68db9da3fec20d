/*
 * RecyclerView adapter over a mutable History list with two modes. In normal mode a row tap calls
 * onItem and the heart icon toggles the favorite flag in place. In selection mode a row tap flips
 * isSelected and reports the new value through onItemSelectListener. Sorting and deletion change
 * mData in place and then notify. A selection tap rebinds only its row, using a named payload.
 */
package com.zendara.voice.translate.ui.history.adapter

import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseRecyclerViewAdapter
import com.zendara.voice.translate.base.BaseViewHolder
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.ItemHistoryBinding
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.zendara.voice.translate.utils.visible

class HistoryAdapter(
    private val onItem: (History) -> Unit, private val onItemSelectListener: (History, Boolean) -> Unit
) : BaseRecyclerViewAdapter<ItemHistoryBinding, History>() {

    var isSelectedMode = false
    var onClickFavorite: ((History) -> Unit)? = null
    /**
     * Holds the last order passed to sort; the default of 2 falls into the newest-first branch.
     */
    var sortBy: Int = 2

    fun changeMode() {
        // Leaving selection mode clears every item's isSelected, so the next selection starts
        // empty.
        if (isSelectedMode == true) {
            mData.forEach { data -> data.isSelected = false }
        }
        isSelectedMode = isSelectedMode == false
        // Every row is rebound, so the checkbox and the heart swap visibility together.
        notifyItemRangeChanged(0, mData.size)
    }

    fun deleteHistory(histories: List<History>) {
        // removeAll matches by History equality, and any entry not in mData is ignored; selection
        // mode always ends here.
        mData.removeAll(histories)
        isSelectedMode = false
        notifyDataSetChanged()
    }

    fun sort(sortBy: Int) {
        this.sortBy = sortBy
        // 1 = sort by name, anything else sorts by newest change first
        if (sortBy == 1) {
            // Lowercasing makes the order ignore case, so "apple" sorts before "Banana".
            mData.sortBy { it.textResource.lowercase() }
        } else {
            // Larger timeChange values come first.
            mData.sortByDescending { it.timeChange }
        }
        notifyItemRangeChanged(0, mData.size)
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_history
    }

    override fun createHolder(binding: ItemHistoryBinding, viewType: Int): BaseViewHolder<ItemHistoryBinding, History> {
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemHistoryBinding, History>, position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind through the base class. Only
        // ITEM_SELECTION_PAYLOAD triggers a partial rebind, and any other payload is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                when (payload) {
                    ITEM_SELECTION_PAYLOAD -> if (holder is HistoryViewHolder) {
                        holder.populateData(position, mData[position])
                    }
                }
            }
        }
    }

    inner class HistoryViewHolder(private val binding: ItemHistoryBinding) :
        BaseViewHolder<ItemHistoryBinding, History>(binding) {
        init {
            binding.root.onClick {
                // A tap toggles selection only when selection mode is on and Cpc.kp() returns
                // true; otherwise it opens the item.
                if (isSelectedMode == true && Cpc.kp()) {
                    mData[adapterPosition].isSelected = !mData[adapterPosition].isSelected
                    onItemSelectListener.invoke(mData[adapterPosition], mData[adapterPosition].isSelected)
                    // The payload routes the rebind through the partial branch of onBindViewHolder
                    // instead of a full bind.
                    notifyItemChanged(adapterPosition, ITEM_SELECTION_PAYLOAD)
                } else {
                    onItem(mData[adapterPosition])
                }
            }

            binding.ivFavorite.onClick {
                val item = mData[adapterPosition]
                // The item is changed and its icon redrawn at once; any saving is left to
                // onClickFavorite, which may be null.
                item.isFavorite = !item.isFavorite
                updateViewFavorite(item)
                onClickFavorite?.invoke(item)
            }
        }

        fun updateViewFavorite(data: History) {
            if (data.isFavorite) {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorited)
            } else {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite)
            }
        }

        override fun populateData(position: Int, data: History) {
            super.populateData(position, data)
            binding.cbItemHistory.isSelected = data.isSelected
            binding.tvSourceValue.text = data.textResource
            binding.tvTargetValue.text = data.textTarget
            // The checkbox is visible only in selection mode and the heart only outside it.
            binding.cbItemHistory.show(isSelectedMode)
            binding.ivFavorite.show(!isSelectedMode)
            updateViewFavorite(data)

            // The background depends on position. With 3 items, row 0 gets top (when MTCore.isn()
            // is true, otherwise mid), row 1 gets mid, and row 2 gets bottom with no divider. A
            // single item gets "only", also without a divider.
            if (mData.size == 1) {
                binding.root.setBackgroundResource(R.drawable.bg_item_history_only)
                binding.viewLineItemHistory.gone()
            } else if (position == 0 && MTCore.isn()) {
                binding.root.setBackgroundResource(R.drawable.bg_item_history_top)
                binding.viewLineItemHistory.visible()
            } else if (position == mData.size - 1) {
                binding.viewLineItemHistory.gone()
                binding.root.setBackgroundResource(R.drawable.bg_item_history_bottom)
            } else {
                binding.viewLineItemHistory.visible()
                binding.root.setBackgroundResource(R.drawable.bg_item_history_mid)
            }
        }
    }

    companion object {
        /**
         * Matched by string equality in onBindViewHolder's when.
         */
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_3"
    }

}
