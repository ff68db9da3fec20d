/*
 * Base RecyclerView holder over a data binding. It keeps the root view's context for string
 * lookups, and subclasses override populateData to bind each item.
 */
package com.zendara.voice.translate.base

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<V : ViewDataBinding, T : Any?>(binding: V) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context

    open fun populateData(position: Int, data: T) {}

    fun getString(resource: Int): String {
        return context.getString(resource)
    }

}
