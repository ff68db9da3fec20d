/*
 * An EditText that registers one TextWatcher at construction. On every change, the watcher passes
 * the whole current text to a single replaceable callback, and changes made before a callback is
 * set are dropped.
 */
package com.zendara.voice.translate.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A search field that hands its text to the action set with setActionTextChange on every change.
 */
class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var actionTextChange: ((CharSequence) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The callback gets the full text rather than just the changed range. A null text
                // is passed as an empty string.
                actionTextChange?.invoke(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setActionTextChange(action: (CharSequence) -> Unit) {
        actionTextChange = action
    }
}
