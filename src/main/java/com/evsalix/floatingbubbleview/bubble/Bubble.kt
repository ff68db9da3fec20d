package com.evsalix.floatingbubbleview.bubble

import android.content.Context
import android.view.View
import android.view.WindowManager

/**
 * One overlay window: root is added to the window manager with layoutParams by show() and taken
 * off by remove(). forceDragging and isClickInToCloseEnabled are taken for the callers' shape; the
 * overlays of this app handle their own touches.
 */
open class Bubble<T : View>(
    context: Context,
    root: T?,
    forceDragging: Boolean = false,
    isClickInToCloseEnabled: Boolean = false
) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var rootView: T? = root

    val root: T
        get() = rootView!!

    var layoutParams = WindowManager.LayoutParams()

    fun setRoot(view: T) {
        rootView = view
    }

    /** Adds the window; does nothing while it is shown. */
    open fun show() {
        if (root.parent == null) {
            windowManager.addView(root, layoutParams)
        }
    }

    /** Takes the window off; does nothing while it is not shown. */
    open fun remove() {
        if (root.parent != null) {
            windowManager.removeView(root)
        }
    }

    /** Applies a changed layoutParams to the shown window. */
    fun update() {
        if (root.parent != null) {
            windowManager.updateViewLayout(root, layoutParams)
        }
    }
}
