/*
 * Lists menu items in a RecyclerView. A tap records the item id as the selection, saves it as the
 * favorite sort order in AppPreference and passes the item to onClick. Binding also adds up each
 * row's measured height, starting over at position 0, and reports a height and a row width through
 * onAddViewDone. That height is capped at maxHeight, and isCallback makes the report fire only
 * once.
 */
package com.zendara.voice.translate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.databinding.ItemMenuBinding
import com.zendara.voice.translate.model.ItemMenu
import com.zendara.voice.translate.utils.inVisible
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.visible

class ItemMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list that setData clears and refills as a whole.
     */
    private val data: MutableList<ItemMenu> = mutableListOf()
    var onClick: ((ItemMenu) -> Unit)? = null
    /**
     * Receives (height, width); the height is at most maxHeight.
     */
    var onAddViewDone: ((Int, Int) -> Unit)? = null
    /**
     * Running sum of measured row heights since position 0 was last bound.
     */
    private var height = 0
    /**
     * Default used only until onCreateViewHolder replaces it with the px400 dimension.
     */
    private var maxHeight = 600
    /**
     * Once false, onAddViewDone is not invoked again unless a caller sets this back to true;
     * setData leaves it as it is.
     */
    var isCallback = true
    /**
     * Selected item id, -1 by default; rows other than id 0 show their check icon only when their
     * id equals this value.
     */
    var dataSelect = -1
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val item = data[position]
        // Rows bound later, for example while scrolling, keep adding to the sum until position 0
        // is bound again.
        if (position == 0) height = 0
        holder.binding.apply {
            tvTitle.text = root.context.getString(item.title)
            // Nothing here notifies the adapter, so other rows show the new check state only on
            // their next bind.
            root.onClick {
                dataSelect = item.id
                AppPreference(holder.context).favoriteSortBy = item.id
                onClick?.invoke(item)
            }

            // Id 0 always shows the feedback icon; every other id shows a check that is visible
            // only when selected.
            when (item.id) {
                0 -> {
                    ivItem.setImageDrawable(ContextCompat.getDrawable(holder.context, R.drawable.ic_translator_feedback))
                    ivItem.visible()
                }

                else -> {
                    ivItem.setImageDrawable(ContextCompat.getDrawable(holder.context, R.drawable.ic_check))
                    if (dataSelect == item.id) ivItem.visible() else ivItem.inVisible()
                }
            }

            // Measuring with UNSPECIFIED gives the row's natural size before layout, so its height
            // can be added here.
            root.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            height += root.measuredHeight

            // Example: with maxHeight 400 and rows 150 tall, the third row brings height to 450,
            // which reports (400, width).
            if (height >= maxHeight) {
                if (isCallback) onAddViewDone?.invoke(maxHeight, root.measuredWidth)
                isCallback = false
            }

            // Example: two rows of 150 each end the list at 300, below the cap, which reports
            // (300, width).
            if (position == data.size - 1 && height < maxHeight) {
                if (isCallback) onAddViewDone?.invoke(height , root.measuredWidth)
                isCallback = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            maxHeight = parent.context.resources.getDimension(com.obroria.designsystem.R.dimen.px400).toInt()
        }
    }

    /**
     * notifyDataSetChanged rebinds everything, so height restarts when position 0 is bound.
     */
    fun setData(data: List<ItemMenu>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }
}
