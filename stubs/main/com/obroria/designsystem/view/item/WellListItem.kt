// Stand-in for the maker's design-system list row (com.obroria.designsystem, no public artifact): an icon
// (android:src) and a title (android:text) at the start, a value text at the end.
package com.obroria.designsystem.view.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obroria.designsystem.R

open class WellListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class ViewBinder(val textViewValueStyle1: TextView)

    val viewBinder: ViewBinder

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padH = resources.getDimensionPixelSize(R.dimen.px16)
        val padV = resources.getDimensionPixelSize(R.dimen.px12)
        setPadding(padH, padV, padH, padV)

        // Read in ascending attr id order, as obtainStyledAttributes requires.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        val icon = a.getDrawable(0)
        val title = a.getText(1)
        a.recycle()

        if (icon != null) {
            val size = resources.getDimensionPixelSize(R.dimen.px24)
            addView(ImageView(context).apply { setImageDrawable(icon) }, LayoutParams(size, size).apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.px12)
            })
        }
        addView(textView(title, R.color.dark_1), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val value = textView(null, R.color.dark_3)
        addView(value, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        viewBinder = ViewBinder(value)
    }

    private fun textView(text: CharSequence?, colorRes: Int) = TextView(context).apply {
        this.text = text
        setTextColor(ContextCompat.getColor(context, colorRes))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp14))
    }
}
