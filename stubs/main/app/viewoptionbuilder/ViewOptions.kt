// Stand-in for the maker's view-option builder (app.viewoptionbuilder, no public artifact): options an ad
// layout applies to one of its views.
package app.viewoptionbuilder

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

open class ViewOptions {
    @ColorRes
    private var bgColor = 0

    fun setBgColorRes(@ColorRes colorRes: Int): ViewOptions {
        bgColor = colorRes
        return this
    }

    /** Sets the options given on view; those not given leave it as it is. */
    open fun applyTo(view: View) {
        if (bgColor != 0) view.setBackgroundColor(ContextCompat.getColor(view.context, bgColor))
    }

    companion object {
        @JvmStatic
        fun create() = ViewOptions()
    }
}
