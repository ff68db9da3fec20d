// Stand-in for the maker's design-system picker row (com.obroria.designsystem, no public artifact): a tap
// calls its onListenerClick.
package com.obroria.designsystem.view.forminput

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class WellPickerIconWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnListenerClick {
        fun onClick()
    }

    @JvmField
    var onListenerClick: OnListenerClick? = null

    init {
        setOnClickListener { onListenerClick?.onClick() }
    }
}
