/*
 * Provides standalone Kotlin extension helpers for Android UI and value formatting: visibility and
 * colour setters, compound drawables sized in dp, click debouncing, number and text normalisation,
 * unit conversion, a snackbar with an optional countdown, and Bundle reads that depend on the API
 * level. The helpers share no state; onClick keeps its timing inside each listener's closure. The
 * drawable helpers depend on dpToPx for sizing, and textNormal chains lowercase, trim and
 * removeDiacritics.
 */
package com.zendara.voice.translate.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.RectF
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.os.SystemClock
import android.text.Html
import android.text.TextWatcher
import android.text.Editable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bottom.rating.R
import com.google.android.material.snackbar.Snackbar

import java.io.Serializable
import java.text.Normalizer
import java.util.Calendar

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Always returns Calendar.SUNDAY regardless of locale.
 */
fun firstDayOfWeek(): Int {
    return Calendar.SUNDAY
}

fun View.setBgColor(@ColorRes colorRes: Int) {
    this.setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun View.setBgTint(@ColorRes colorRes: Int) {
    backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
}

fun TextView.textColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Bounds are set explicitly because setCompoundDrawables draws nothing for a drawable without
 * bounds; for example, 24 dp at density 2.0 gives a 48 px square. The other three sides are set to
 * null, which clears any drawables already there.
 */
fun TextView.bottomDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)?.apply {
        setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    }
    setCompoundDrawables(null, null, null, drawable)
}

fun TextView.rightDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)?.apply {
        setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    }

    setCompoundDrawables(null, null, drawable, null)
}

fun TextView.topDrawable(@DrawableRes id: Int = 0, size: Int = 24) {
    val drawable = ContextCompat.getDrawable(context, id)?.apply {
        setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
    }
    setCompoundDrawables(null, drawable, null, null)
}

/**
 * Null removes the tint; otherwise one colour is applied for every state.
 */
fun ImageView.setTint(@ColorRes colorRes: Int? = null) {
    colorRes?.let {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, it))
        )

    } ?: kotlin.run {
        imageTintList = null
    }
}


/**
 * lastClickTime is captured per call, so each view gets its own debounce state. Calling onClick
 * again replaces the listener and resets that state. With 500 ms, clicks at 1000 and 1300 ms leave
 * the second one ignored, and a click at 1600 ms passes.
 */
fun View.onClick(debounceTime: Long = 500L, action: (View) -> Unit) {
    var lastClickTime = 0L
    this.setOnClickListener {
        // ignore clicks that arrive within debounceTime of the last handled one
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceTime) {
            lastClickTime = now
            action(this)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show(isShow: Boolean) {
    if (isShow) {
        visible()
    } else {
        gone()
    }
}

/**
 * Unlike show, hiding here keeps the view's layout space.
 */
fun View.show2(isShow: Boolean) {
    if (isShow) {
        visible()
    } else {
        inVisible()
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * The locale's grouping separator is removed before parsing, so "1,234 " becomes 1234 where the
 * separator is a comma. Any parse failure, including decimals or values beyond Int range, yields
 * 0.
 */
fun String.stringToInt(): Int {
    val numberSeparate = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
    return try {
        this.trim().replace(numberSeparate, "").toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun Double.roundNumber(precision: Int = 2): Double {
    // Scales by 10^precision, rounds, then scales back; for example, 3.14159 with precision 2
    // becomes 314.159, rounds to 314, and returns 3.14.
    val power = 10.0.pow(precision).toInt().toDouble()
    return (this * power).roundToInt() / power
}

fun Float.roundNumber(precision: Int = 2): Float {
    val power = 10.0.pow(precision).toInt().toFloat()
    return (this * power).roundToInt() / power
}

/**
 * Pads only single-character results, so 5 becomes "05" and 12 stays "12".
 */
fun Int.toDoubleDigitString(): String {
    val a = this.toString()
    return if (a.length < 2) {
        "0$a"
    } else
        a
}

fun String.removeDiacritics(): String {
    // NFD splits accented letters into a base letter plus combining marks, and the regex deletes
    // the marks, so "é" becomes "e".
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return """\p{InCombiningDiacriticalMarks}+""".toRegex().replace(normalized, "")
}

fun String.textNormal(): String {
    return this.lowercase().trim().removeDiacritics()
}

/**
 * toInt truncates the result; for example, 15 dp at density 1.5 is 22.5, which becomes 22 px.
 */
fun Int.dpToPx(ctx: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        ctx.resources.displayMetrics
    ).toInt()
}

fun Float.pxToSp(context: Context): Float {
    // scaledDensity includes the user's font scale, so this reverses spToPx.
    return this / context.resources.displayMetrics.scaledDensity
}

fun Float.spToPx(ctx: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        ctx.resources.displayMetrics
    )
}

/**
 * The receiver is taken as total minutes: 135 gives "2h 15m", while anything under 60 gives a form
 * like "45 m".
 */
fun Int.toTimeMinute(): String {
    val hour = this / 60
    val min = this.minus(hour * 60)
    return if (hour == 0) {
        "$this m"
    } else "${hour}h ${min}m"
}

/**
 * Text sizes come from design-system dimensions. Tapping the action runs action and then dismisses
 * the snackbar.
 */
fun View.showSnack(
    mess: String,
    txtAction: String = context.getString(com.zendara.voice.translate.R.string.close),
    isCountTime: Boolean = false,
    time: Long = 5000L,
    action: () -> Unit = {},
) {
    val snackBar: Snackbar = Snackbar.make(this, mess, Snackbar.LENGTH_LONG)

    val sbView: View = snackBar.view
    val textView = sbView.findViewById(R.id.snackbar_text) as TextView
    val buttonView = sbView.findViewById(R.id.snackbar_action) as TextView
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.obroria.designsystem.R.dimen.px6))
    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.obroria.designsystem.R.dimen.px4))

    snackBar.setAction(txtAction) {
        action()
        snackBar.dismiss()
    }

    if (isCountTime) {
        // Each one-second tick relabels the action with the whole seconds left, such as "Close
        // (3)", and keeps the same tap behaviour. onFinish dismisses the snackbar when time runs
        // out.
        object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                snackBar.setAction(
                    "$txtAction (${millisUntilFinished / 1000})"
                ) {
                    action()
                    snackBar.dismiss()
                }
            }

            override fun onFinish() {
                snackBar.dismiss()
            }
        }.start()

    }

    snackBar.show()
}

/**
 * Returns the four corners as x,y pairs clockwise from top-left, giving 8 floats.
 */
fun RectF.toPoint(): FloatArray {
    return floatArrayOf(
        left, top,
        right, top,
        right, bottom,
        left, bottom
    )
}

/**
 * Only onTextChanged reports. It passes trimmed text on every change, including changes made
 * through setText.
 */
fun EditText.getTextOnChange(onTextChange: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            val txt = sequence.toString().trim()
            onTextChange(txt)
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })


}

/**
 * Null text shows an empty string.
 */
fun TextView.setHtml(text: String?) {
    if (text != null)
        setText(Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY))
    else setText("")
}

/**
 * On API 33 and later the typed overload is used; older versions cast the result, which yields
 * null when the stored type does not match.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(
        key,
        T::class.java
    )

    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(
        key,
        T::class.java
    )

    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * A String is parsed as a colour literal and an Int is treated as a colour resource id; other
 * types are ignored. Parse or lookup exceptions are caught and printed.
 */
fun <T> Activity.statusBarColor(color: T) {
    try {
        when (color) {
            is String -> {
                window?.statusBarColor = Color.parseColor(color)
            }

            is Int -> {
                window?.statusBarColor = ContextCompat.getColor(this, color)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun TextView.leftDrawable(@DrawableRes id: Int? = null, size: Int = 24, colorTint: Int? = null) {
    // A null id clears all four compound drawables, not only the left one.
    if (id == null) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = ContextCompat.getDrawable(context, id)?.apply {
            setBounds(0, 0, size.dpToPx(context), size.dpToPx(context))
        }
        if (colorTint != null) {
            drawable?.setTint(ContextCompat.getColor(context, colorTint))
        }
        setCompoundDrawables(drawable, null, null, null)
    }
}
