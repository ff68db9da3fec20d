// Stand-in for the maker's image cropper (scan_image module, no public artifact): shows an image, keeps a crop
// rectangle (view coordinates) the user moves or resizes by dragging, and cuts bitmaps to it.
package app.periodcalendar.periodtracker.scan_image.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.exifinterface.media.ExifInterface
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface CropViewListener {
        fun singleClick() {}
        fun onFingerDown(rectF: RectF) {}
        fun onFingerMove(rectF: RectF) {}
        fun onFingerUp(rectF: RectF, isSingleClick: Boolean) {}
    }

    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    private val listeners = mutableListOf<CropViewListener>()
    private val density = resources.displayMetrics.density
    private val handleSize = 24 * density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val shadePaint = Paint().apply { color = Color.argb(136, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    var cropRect: Rect? = null
        set(value) {
            field = value
            invalidate()
        }

    // Edges the current drag moves; all four move the whole rectangle.
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false
    private val startRect = Rect()

    fun addOnclickListener(listener: CropViewListener) {
        listeners.add(listener)
    }

    /** Decodes the image off the main thread and shows it; the crop rectangle is reset to the whole image. */
    fun setImageUriAsync(uri: Uri) {
        val resolver = context.contentResolver
        val main = Handler(Looper.getMainLooper())
        Thread {
            val decoded = try {
                decode(resolver, uri)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            main.post { setBitmap(decoded) }
        }.start()
    }

    /** The part of the shown image inside the crop rectangle, or null without an image or rectangle. */
    fun getCroppedImage(): Bitmap? {
        val image = bitmap ?: return null
        val rect = cropRect ?: return null
        if (imageRect.isEmpty) return null
        val scale = image.width / imageRect.width()
        return cut(
            image,
            (rect.left - imageRect.left) * scale,
            (rect.top - imageRect.top) * scale,
            (rect.right - imageRect.left) * scale,
            (rect.bottom - imageRect.top) * scale
        )
    }

    /** The part of bitmap bounded by points (x, y pairs in the bitmap's own coordinates). */
    fun getCroppedImage(bitmap: Bitmap, points: FloatArray): Bitmap? {
        if (points.size < 2) return null
        val xs = points.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = points.filterIndexed { i, _ -> i % 2 == 1 }
        return cut(bitmap, xs.min(), ys.min(), xs.max(), ys.max())
    }

    private fun cut(image: Bitmap, left: Float, top: Float, right: Float, bottom: Float): Bitmap? {
        val l = left.roundToInt().coerceIn(0, image.width)
        val t = top.roundToInt().coerceIn(0, image.height)
        val r = right.roundToInt().coerceIn(0, image.width)
        val b = bottom.roundToInt().coerceIn(0, image.height)
        if (r <= l || b <= t) return null
        return Bitmap.createBitmap(image, l, t, r - l, b - t)
    }

    private fun setBitmap(image: Bitmap?) {
        bitmap = image
        updateImageRect()
        cropRect = defaultCropRect()
    }

    private fun updateImageRect() {
        val image = bitmap
        if (image == null || width == 0 || height == 0) {
            imageRect.setEmpty()
            return
        }
        val scale = min(width.toFloat() / image.width, height.toFloat() / image.height)
        val w = image.width * scale
        val h = image.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    private fun bounds(): RectF = if (bitmap != null) imageRect else RectF(0f, 0f, width.toFloat(), height.toFloat())

    private fun defaultCropRect(): Rect? {
        val b = bounds()
        if (b.isEmpty) return null
        if (bitmap != null) return Rect(b.left.roundToInt(), b.top.roundToInt(), b.right.roundToInt(), b.bottom.roundToInt())
        val insetX = b.width() / 10
        val insetY = b.height() / 10
        return Rect((b.left + insetX).roundToInt(), (b.top + insetY).roundToInt(),
            (b.right - insetX).roundToInt(), (b.bottom - insetY).roundToInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageRect()
        if (cropRect == null || bitmap != null) cropRect = defaultCropRect()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, null, imageRect, null) }
        val rect = cropRect ?: return
        val shade = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(bounds(), Path.Direction.CW)
            addRect(RectF(rect), Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(RectF(rect), borderPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rect = cropRect
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
                dragged = false
                pickEdges(rect, event.x, event.y)
                rect?.let { r -> startRect.set(r); listeners.forEach { it.onFingerDown(RectF(r)) } }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragged && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) dragged = true
                if (dragged && rect != null && (dragLeft || dragTop || dragRight || dragBottom)) {
                    drag(rect, event.x - downX, event.y - downY)
                    invalidate()
                    listeners.forEach { it.onFingerMove(RectF(rect)) }
                }
            }
            MotionEvent.ACTION_UP -> {
                val isSingleClick = !dragged
                listeners.forEach { it.onFingerUp(RectF(rect ?: Rect()), isSingleClick) }
                if (isSingleClick) {
                    listeners.forEach { it.singleClick() }
                    performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun pickEdges(rect: Rect?, x: Float, y: Float) {
        dragLeft = false; dragTop = false; dragRight = false; dragBottom = false
        rect ?: return
        val inX = x >= rect.left - handleSize && x <= rect.right + handleSize
        val inY = y >= rect.top - handleSize && y <= rect.bottom + handleSize
        if (!inX || !inY) return
        dragLeft = abs(x - rect.left) <= handleSize
        dragRight = !dragLeft && abs(x - rect.right) <= handleSize
        dragTop = abs(y - rect.top) <= handleSize
        dragBottom = !dragTop && abs(y - rect.bottom) <= handleSize
        if (!dragLeft && !dragRight && !dragTop && !dragBottom && rect.contains(x.toInt(), y.toInt())) {
            dragLeft = true; dragTop = true; dragRight = true; dragBottom = true
        }
    }

    private fun drag(rect: Rect, dx: Float, dy: Float) {
        val b = bounds()
        val minSize = 2 * handleSize
        var l = startRect.left.toFloat()
        var t = startRect.top.toFloat()
        var r = startRect.right.toFloat()
        var btm = startRect.bottom.toFloat()
        if (dragLeft && dragTop && dragRight && dragBottom) {
            val mx = dx.coerceIn(b.left - l, b.right - r)
            val my = dy.coerceIn(b.top - t, b.bottom - btm)
            l += mx; r += mx; t += my; btm += my
        } else {
            if (dragLeft) l = (l + dx).coerceIn(b.left, max(b.left, r - minSize))
            if (dragRight) r = (r + dx).coerceIn(min(b.right, l + minSize), b.right)
            if (dragTop) t = (t + dy).coerceIn(b.top, max(b.top, btm - minSize))
            if (dragBottom) btm = (btm + dy).coerceIn(min(b.bottom, t + minSize), b.bottom)
        }
        rect.set(l.roundToInt(), t.roundToInt(), r.roundToInt(), btm.roundToInt())
    }

    private companion object {
        const val MAX_SIDE = 2048

        fun decode(resolver: android.content.ContentResolver, uri: Uri): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            val image = resolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            } ?: return null
            val degrees = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
            if (degrees == 0) return image
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        }
    }
}
