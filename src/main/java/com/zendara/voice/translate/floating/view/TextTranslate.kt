/*
 * Shows translated text or a loading animation in a floating overlay window that can be placed
 * over a given screen rectangle. The window settings are built and shown once in init. After that,
 * callers switch the view with showAnimationLoading and setText, which trade visibility between
 * the text view and the loader. update moves and resizes the window and sets up text auto-sizing
 * to fit it.
 */
package com.zendara.voice.translate.floating.view

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.RectF
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.TextViewCompat
import com.zendara.voice.translate.databinding.ViewTextTranslateFloatingBinding
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.visible
import com.evsalix.floatingbubbleview.bubble.Bubble
import com.obroria.designsystem.R
import kotlin.math.abs

class TextTranslate(private val appContext: Context) : Bubble<View>(appContext, null, false, true) {


    private val viewBinding: ViewTextTranslateFloatingBinding =
        ViewTextTranslateFloatingBinding.inflate(LayoutInflater.from(appContext))

    init {
        setRoot(viewBinding.root)

        // Because of FLAG_NOT_FOCUSABLE, key input stays with the window underneath.
        // TYPE_APPLICATION_OVERLAY needs API 26 (O) or later, so older devices fall back to
        // TYPE_PHONE.
        val params = WindowManager.LayoutParams().apply {
            flags =
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            x = 0
            y = 0
            gravity = Gravity.START or Gravity.TOP
            format = PixelFormat.TRANSLUCENT
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams = params

        // show() is called here during construction, so callers do not call it themselves.
        show()
    }

    fun gone() {

        root.visibility = View.GONE
    }

    fun visible() {
        root.visibility = View.VISIBLE
    }

    /**
     * Visibility and animation state change together, so a hidden loader never keeps animating.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.animationLoading.visible()
            viewBinding.animationLoading.playAnimation()
        } else {
            viewBinding.animationLoading.gone()
            viewBinding.animationLoading.cancelAnimation()
        }

    }

    /**
     * Accepts null and hides the loader before the text appears, so only one of the two is visible
     * at a time.
     */
    fun setText(text: String?) {
        setLoading(false)
        viewBinding.tvTranslate.text = text
        viewBinding.tvTranslate.visible()
    }

    fun showAnimationLoading() {
        viewBinding.tvTranslate.gone()
        setLoading(true)
    }

    /**
     * A null rectangle is ignored. abs keeps the size positive for inverted rectangles: left 100,
     * right 40 gives width 60, while x stays 100.
     */
    fun update(rectF: RectF?) {
        if (rectF == null)
            return


        layoutParams.apply {
            x = rectF.left.toInt()
            y = (rectF.top).toInt()
            width = abs(rectF.right - rectF.left).toInt()
            height = abs(rectF.top - rectF.bottom).toInt()
        }

        // Text auto-sizes uniformly from 1px up to the sp18 dimension in pixels, in 1px steps, so
        // it shrinks to fit the new bounds.
        val maxTextSize: Int = appContext.resources.getDimension(R.dimen.sp18).toInt()
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            viewBinding.tvTranslate, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            viewBinding.tvTranslate, 1, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX
        )
        // The new layoutParams values only take effect through this call.
        update()

    }
}
