/*
 * Bitmap helpers. Images go to and from Base64 text as lossless PNG. The grayscale and contrast
 * filters each draw the source through a ColorMatrix onto a new ARGB_8888 bitmap of the same size,
 * so the input is never modified.
 */
package com.zendara.voice.translate.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapUtils {

    private const val CONTRAST = 1.5f

    /**
     * PNG bytes as Base64, so a bitmap can be handed to the next screen through preferences.
     */
    fun bimapToString(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect. DEFAULT inserts line
        // breaks, and decoding with DEFAULT accepts them.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    /**
     * The reverse of [bimapToString]; null when the text holds no image.
     */
    fun stringToBitmap(encoded: String): Bitmap? {
        return try {
            // A malformed Base64 string throws and yields null below. Bytes that are valid Base64
            // but not an image make decodeByteArray return null.
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun toGrayscale(bitmap: Bitmap): Bitmap =
        applyMatrix(bitmap, ColorMatrix().apply { setSaturation(0f) })

    /**
     * Stretches each channel by [CONTRAST] around mid-grey.
     */
    fun enhanceContrast(bitmap: Bitmap): Bitmap {
        // The shift keeps 128 fixed: 128 × 1.5 − 64 = 128. Meanwhile 200 becomes 236 and 50
        // becomes 11, and results outside 0..255 are clamped. The alpha row leaves alpha
        // unchanged.
        val shift = (1f - CONTRAST) * 128f
        return applyMatrix(
            bitmap, ColorMatrix(
                floatArrayOf(
                    CONTRAST, 0f, 0f, 0f, shift,
                    0f, CONTRAST, 0f, 0f, shift,
                    0f, 0f, CONTRAST, 0f, shift,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
    }

    private fun applyMatrix(bitmap: Bitmap, matrix: ColorMatrix): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
