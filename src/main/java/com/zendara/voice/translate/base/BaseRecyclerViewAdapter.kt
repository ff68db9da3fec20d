/*
 * Base RecyclerView adapter that holds items in mData and pairs each change with the matching
 * notify call, which keeps the list and the RecyclerView in step. Rows are built by inflating
 * getLayoutRes(viewType) with data binding and wrapping the result with createHolder. Binding
 * hands the position and item to populateData. Changing mData directly sends no notification.
 */
package com.zendara.voice.translate.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.koin.java.KoinJavaComponent
import java.util.Comparator

abstract class BaseRecyclerViewAdapter<V : ViewDataBinding, T> :
    RecyclerView.Adapter<BaseViewHolder<V, T>>() {

    val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    abstract fun getLayoutRes(viewType: Int): Int
    abstract fun createHolder(binding: V, viewType: Int): BaseViewHolder<V, T>

    /**
     * Returns mData itself, not a copy, so it reflects later changes.
     */
    open val data: List<T>
        get() = mData

    open fun getItem(position: Int): T = mData.get(position)

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * OnCreateViewHolder in BaseRecyclerViewAdapter
     *
     * @param parent   parent Container
     * @param viewType view Type
     * @return ItemHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V, T> {
        val view: V =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutRes(viewType),
                parent,
                false
            )
        return createHolder(view, viewType)
    }


    /**
     * OnBindViewHolder in BaseRecyclerViewAdapter
     *
     * @param holder   ItemHolder
     * @param position position in data source
     */
    override fun onBindViewHolder(holder: BaseViewHolder<V, T>, position: Int) {
        holder.populateData(position, mData[position])
    }

    open fun addAll(data: List<T>) {
        // An empty list returns early without a notify. New items start at the old size: size 4
        // plus 3 items notifies (4, 3).
        if (data.isEmpty()) return
        val positionStart = mData.size
        mData.addAll(data)
        notifyItemRangeInserted(positionStart, data.size)
    }

    open fun addAll(index: Int, data: List<T>) {
        // Unlike addAll(data), an empty list still sends a zero-length notify. index must lie
        // between 0 and size, or the list throws.
        mData.addAll(index, data)
        notifyItemRangeInserted(index, data.size)
    }

    open fun addData(data: T) {
        mData.add(data)
        notifyItemInserted(mData.size - 1)
    }

    open fun addData(index: Int, data: T) {
        mData.add(index, data)
        notifyItemInserted(index)
    }

    open fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }

    open fun getPositionInData(data: T): Int {
        return mData.indexOf(data)
    }

    open fun remove(data: T): T? {
        // Only the first item equal by equals is removed. Returns null and sends no notify when
        // nothing matches.
        val index = mData.indexOf(data)
        var item: T? = null
        if (index != -1) {
            item = mData.removeAt(index)
            notifyItemRemoved(index)
        }
        return item
    }

    open fun removeAll(from: Int) {
        // Nothing is removed unless from < size. For example, with size 5, from 3 removes
        // positions 3 and 4 and notifies (3, 2), while from 5 removes nothing. Clearing the
        // subList removes those items from mData.
        if (from < mData.size) {
            val range = mData.subList(from, mData.size)
            val rangeSize = range.size
            range.clear()
            notifyItemRangeRemoved(from, rangeSize)
        }
    }

    open fun replaceAll(data: List<T>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    open fun updateData(position: Int, newData: T) {
        // Throws on a bad position, whereas updateItemPosition ignores one silently.
        if (position < 0 || position >= mData.size) {
            throw IndexOutOfBoundsException("request index [$position], data length: ${mData.size}")
        }
        this.mData[position] = newData
        notifyItemChanged(position)
    }

    open fun updateData(item: T, comparator: Comparator<T>) {
        // Collects every item the comparator treats as equal to item, looks up each index with
        // indexOf, then replaces that slot with item and notifies it. With no match, nothing
        // changes.
        mData.filter { comparator.compare(item, it) == 0 }
            .map { comp ->
                mData.indexOf(comp)
            }.map {
                return@map { mData[it] = item; notifyItemChanged(it) }
            }.forEach { it() }
    }

    open fun updateItemPosition(position: Int, data: T) {
        // Out-of-range positions, including negatives, are ignored without an error.
        if (position >= 0 && position < mData.size) {
            mData[position] = data
            notifyItemChanged(position)
        }
    }

    /**
     * Starts empty with each adapter instance and is filled only through the methods above.
     */
    val mData: MutableList<T> =
        mutableListOf<T>()
}
