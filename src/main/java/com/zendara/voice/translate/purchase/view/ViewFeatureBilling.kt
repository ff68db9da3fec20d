/*
 * A horizontal row showing an icon followed by a label, configured from XML attributes. Both
 * constructors set a default icon, then call applyAttributes. applyAttributes reads styleable
 * values over the field defaults and rebuilds the children from scratch, so calling it again
 * replaces the icon and label instead of adding more.
 */
package com.zendara.voice.translate.purchase.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zendara.voice.translate.R
import com.obroria.designsystem.view.CustomTextView

class ViewFeatureBilling : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        icon = ContextCompat.getDrawable(context, R.drawable.ic_purchase_ads_start)
        applyAttributes(context, null)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
        icon = ContextCompat.getDrawable(context, R.drawable.ic_purchase_ads_start)
        applyAttributes(context, attrs)
    }

    /**
     * These defaults are fallbacks for each attribute lookup. textSize, iconMargin and iconSize
     * are read as pixel dimensions and applied as pixels, so 14f and 24f mean pixels, not sp or
     * dp.
     */
    private var font = CustomTextView.MEDIUM
    private var textColor = Color.BLACK
    private var textSize = 14f
    private var icon: Drawable? = null
    private var text: String = ""
    private var iconMargin = 0f
    private var iconSize = 24f

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        try {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ViewFeatureBilling)

            font = styledAttrs.getInt(R.styleable.ViewFeatureBilling_feature_billing_text_font, font)
            textColor = styledAttrs.getColor(R.styleable.ViewFeatureBilling_feature_billing_text_color, textColor)
            textSize = styledAttrs.getDimension(R.styleable.ViewFeatureBilling_feature_billing_text_size, textSize)
            // Drawable and string lookups return null when the attribute is absent, so the elvis
            // operator keeps the constructor's icon and the empty text.
            icon = styledAttrs.getDrawable(R.styleable.ViewFeatureBilling_feature_billing_image) ?: icon
            text = styledAttrs.getString(R.styleable.ViewFeatureBilling_feature_billing_content) ?: text
            iconMargin = styledAttrs.getDimension(R.styleable.ViewFeatureBilling_feature_billing_margin_horizontal, iconMargin)
            iconSize = styledAttrs.getDimension(R.styleable.ViewFeatureBilling_feature_billing_image_size, iconSize)

            styledAttrs.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Clearing first stops repeated calls from stacking duplicate icon and label pairs.
        removeAllViews()

        val textView = CustomTextView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The same margin is applied on both sides of the label, spacing it from the icon and
            // from the row's end.
            layoutParams.setMargins(iconMargin.toInt(), 0, iconMargin.toInt(), 0)
            setLayoutParams(layoutParams)
            includeFontPadding = false
            text = this@ViewFeatureBilling.text
            setLineSpacing(0f, 1f)
            setFont(this@ViewFeatureBilling.font)
            setTextColor(this@ViewFeatureBilling.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ViewFeatureBilling.textSize)
        }

        val imageView = AppCompatImageView(context).apply {
            // Width and height are the pixel size truncated to int, e.g. 24.7f becomes 24.
            setLayoutParams(FrameLayout.LayoutParams(iconSize.toInt(), iconSize.toInt()))
            adjustViewBounds = true
            setImageDrawable(icon)
        }

        // The icon is added before the label, so it sits at the start of the horizontal row.
        addView(imageView)
        addView(textView)
    }
}
