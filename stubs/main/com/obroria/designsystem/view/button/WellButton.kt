// Stand-in for the maker's design-system button (com.obroria.designsystem, no public artifact).
package com.obroria.designsystem.view.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class WellButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
