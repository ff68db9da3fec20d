/*
 * Runs a foreground service that owns up to four overlay windows: the collapsed bubble, the
 * expanded window, and a close target and bottom shade that appear only while the bubble is
 * dragged. onCreate starts the notification, then asks the subclass for both builders and turns
 * each into a window with its own touch handling. Nothing is shown until minimize or expand is
 * called. These two calls swap the bubble and the expanded window, so they keep at most one of the
 * two on screen. Each window has its own Drag, which holds the state its touch handlers share with
 * toEdge.
 */
package com.evsalix.floatingbubbleview.service.expandable

import android.app.Service
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.evsalix.floatingbubbleview.R
import com.evsalix.floatingbubbleview.bubble.Bubble
import com.evsalix.floatingbubbleview.helper.NotificationHelper
import com.evsalix.floatingbubbleview.sez
import com.evsalix.floatingbubbleview.toPx
import kotlin.math.hypot

/**
 * A foreground service that shows either a draggable bubble or an expanded window over other
 * apps. A tap on the bubble expands it; releasing a dragged bubble on the close target calls
 * handleDestroy. Subclasses configure both windows and call minimize() to show the bubble.
 */
abstract class ExpandableBubbleService : Service() {
    private var bubble: Bubble<View>? = null
    private var closeTarget: Bubble<View>? = null
    private var bottomShade: Bubble<View>? = null
    private var expandedBubble: Bubble<View>? = null
    /**
     * The scaled slop depends on display density. It is read from the service's context on first
     * use, after the context is attached, rather than while the object is being built.
     */
    private val touchSlop by lazy { ViewConfiguration.get(this).scaledTouchSlop }

    /**
     * If this returns null, or a builder without a bubbleView, the service has no bubble window,
     * and minimize and visibilityFloatingButton then change nothing on screen.
     */
    abstract fun configBubble(): BubbleBuilder?

    abstract fun configExpandedBubble(): ExpandedBubbleBuilder?

    override fun onCreate() {
        super.onCreate()
        // Runs before the builders are asked for, so the notification is up before any window
        // exists.
        startNotificationForeground()
        configBubble()?.let { setUpBubble(it) }
        configExpandedBubble()?.let { setUpExpandedBubble(it) }
    }

    /**
     * Open so a subclass can post its own notification. The default has no content intent, so
     * tapping it launches nothing.
     */
    open fun startNotificationForeground() {
        val helper = NotificationHelper(this)
        helper.createNotificationChannel()
        startForeground(helper.notificationId, helper.defaultNotification(null))
    }

    /** Shows the bubble in place of the expanded window. */
    fun minimize() {
        // The window is removed before the other is shown, so the two are never on screen
        // together. Both calls are no-ops when a window is already in the wanted state, so
        // repeated calls are harmless.
        expandedBubble?.remove()
        bubble?.show()
    }

    /** Shows the expanded window in place of the bubble. */
    fun expand() {
        bubble?.remove()
        expandedBubble?.show()
    }

    /** Shows or hides the bubble without taking its window off. */
    fun visibilityFloatingButton(isShow: Boolean) {
        // Only the view's visibility changes. The window stays added and keeps its x and y, so
        // showing the bubble again puts it back where it was.
        bubble?.root?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Closes the service with the bubble where it is. */
    fun stopService() {
        val params = bubble?.layoutParams
        // With no bubble, handleDestroy receives 0, 0.
        handleDestroy(params?.x ?: 0, params?.y ?: 0)
    }

    /**
     * Called with the bubble's resting position when the service is closed. Removes every window
     * and stops the service.
     */
    open fun handleDestroy(positionX: Int, positionY: Int) {
        // This class reaches stopSelf only here, so an override that skips super leaves the
        // service running.
        removeWindows()
        stopSelf()
    }

    override fun onDestroy() {
        // After handleDestroy this second pass finds nothing attached and does nothing. A stop
        // from outside depends on this call alone.
        removeWindows()
        super.onDestroy()
    }

    private fun removeWindows() {
        // remove() skips any window that is not attached, and the safe call skips null ones, so
        // every window can be listed whatever its state.
        listOf(expandedBubble, bubble, closeTarget, bottomShade).forEach { it?.remove() }
    }

    /**
     * The base for all four windows: placed from the top-left corner, sized to their content, and
     * translucent. Only the expanded window passes focusable true, so it alone takes key input;
     * the others leave key input to the app below.
     */
    private fun overlayParams(focusable: Boolean) = WindowManager.LayoutParams().apply {
        // From Android O on, apps must use the application-overlay type to draw over other apps.
        // Older systems use the phone type.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.TRANSLUCENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.TOP or Gravity.START
        // NO_LIMITS lets a window be dragged partly off screen instead of being held inside the
        // display.
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                if (focusable) 0 else WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    }

    private fun setUpBubble(builder: BubbleBuilder) {
        // Without a bubbleView this returns early, so no bubble, close target or shade is created
        // at all.
        val view = builder.bubbleView ?: return
        val window = Bubble(this, view)
        window.layoutParams = overlayParams(false).apply {
            // startLocationPx is already in pixels, unlike the expanded window's start, which is
            // in dp.
            x = builder.startX
            y = builder.startY
            windowAnimations = builder.bubbleStyle ?: 0
        }
        closeTarget = builder.closeView?.let { close ->
            Bubble(this, close).apply {
                layoutParams = overlayParams(false).apply {
                    // Takes the close view's own pixel size when it has layout params, as a view
                    // from ViewHelper.fromDrawable does. Otherwise the window wraps its content.
                    width = close.layoutParams?.width ?: width
                    height = close.layoutParams?.height ?: height
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    // With BOTTOM gravity, y counts up from the bottom edge, so the target sits 48
                    // dp above it. isOverCloseTarget reads this same y.
                    y = toPx(CLOSE_MARGIN_DP)
                    // The target never takes touches, so touches on the screen beneath it reach
                    // whatever lies behind.
                    flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    windowAnimations = builder.closeStyle ?: 0
                }
            }
        }
        if (builder.bottomBackground) {
            val shade = LayoutInflater.from(this)
                .inflate(R.layout.bottom_background, FrameLayout(this), false)
            bottomShade = Bubble(this, shade).apply {
                layoutParams = overlayParams(false).apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = shade.layoutParams.height
                    gravity = Gravity.BOTTOM
                    flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                }
            }
        }
        // One Drag serves the bubble's whole touch stream, from DOWN through to UP.
        val drag = Drag(window)
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // down records the window's position before the drag. A release on the target
                    // reports that position, not the drop point.
                    drag.down(event)
                    builder.listeners.forEach { it.onFingerDown(event.rawX, event.rawY) }
                }

                // Nothing happens until the finger passes the touch slop. After that, each move
                // shows the target and shade (no-ops once they are shown) and notifies listeners.
                MotionEvent.ACTION_MOVE -> if (drag.move(event)) {
                    bottomShade?.show()
                    closeTarget?.show()
                    builder.listeners.forEach { it.onFingerMove(event.rawX, event.rawY) }
                }

                MotionEvent.ACTION_UP -> {
                    // Only a real drag can close. A tap released within reach of the target still
                    // expands.
                    val onClose = drag.dragging && isOverCloseTarget(event, builder.distanceToClose)
                    // The target and shade are removed on every release, whatever follows.
                    hideCloseTarget()
                    if (onClose) {
                        // Example: a bubble dragged from (0, 300) and dropped on the target gives
                        // handleDestroy 0, 300.
                        handleDestroy(drag.startX, drag.startY)
                    } else {
                        if (!drag.dragging) {
                            // A tap calls the listeners' onClick and then expand, which removes
                            // the bubble window. onFingerUp still follows below.
                            builder.listeners.forEach { it.onClick() }
                            expand()
                        } else if (builder.animateToEdge) {
                            drag.toEdge()
                        }
                        // Skipped when the bubble was closed, so listeners get no onFingerUp for
                        // that release.
                        builder.listeners.forEach { it.onFingerUp(event.rawX, event.rawY) }
                    }
                }

                // A cancelled gesture hides the target without closing, snapping or notifying
                // listeners. The bubble stays where the last move left it.
                MotionEvent.ACTION_CANCEL -> hideCloseTarget()
            }
            // Consuming every event, DOWN included, keeps the rest of the gesture coming to this
            // listener.
            true
        }
        bubble = window
    }

    private fun hideCloseTarget() {
        closeTarget?.remove()
        bottomShade?.remove()
    }

    // The target sits centred above the bottom edge, CLOSE_MARGIN_DP up
    private fun isOverCloseTarget(event: MotionEvent, distance: Int): Boolean {
        // With no close target, a release anywhere never closes.
        val params = closeTarget?.layoutParams ?: return false
        val centreX = sez.safeWidth / 2f
        // A WRAP_CONTENT height is negative and counts as 0 here. Example: screen 1080 x 2340 at
        // density 3, target 168 px high, y 144: the centre is (540, 2340 - 144 - 84 = 2112), and a
        // release within distanceToClose px of it closes.
        val centreY = sez.fullHeight - params.y - params.height.coerceAtLeast(0) / 2f
        return hypot(event.rawX - centreX, event.rawY - centreY) <= distance
    }

    private fun setUpExpandedBubble(builder: ExpandedBubbleBuilder) {
        // Without an expandedView there is no expanded window. expand() then only removes the
        // bubble, and nothing is left on screen.
        val content = builder.expandedView ?: return
        // The root is set later, because the frame's handlers need this window's Drag, and the
        // Drag needs the window first.
        val window = Bubble<View>(this, null)
        val drag = Drag(window)
        val frame = object : FrameLayout(this) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                // When a listener is set, every key event, Back included, is consumed here and
                // never reaches the content views. Without one, normal dispatch runs.
                val listener = builder.onKeyEvent ?: return super.dispatchKeyEvent(event)
                listener(event)
                return true
            }

            // A drag past the touch slop moves the window instead of reaching the rows
            override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
                if (!builder.draggable) return false
                // The DOWN is recorded here because once a move is intercepted, the rest of the
                // gesture goes to onTouchEvent, which never sees that DOWN.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) drag.down(event)
                // Interception starts only after the slop is passed, so taps and short touches
                // still reach the content.
                return event.actionMasked == MotionEvent.ACTION_MOVE && drag.move(event)
            }

            override fun onTouchEvent(event: MotionEvent): Boolean {
                // Reached when no child takes the touch, or after interception.
                if (!builder.draggable) return super.onTouchEvent(event)
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> drag.down(event)
                    MotionEvent.ACTION_MOVE -> drag.move(event)
                    // An UP without a drag does nothing, so a tap on empty space in the window
                    // neither moves nor closes it.
                    MotionEvent.ACTION_UP -> if (drag.dragging && builder.animateToEdge) drag.toEdge()
                }
                // Returning true on DOWN keeps the rest of the gesture coming here.
                return true
            }
        }
        frame.addView(content)
        window.setRoot(frame)
        window.layoutParams = overlayParams(true).apply {
            // Converted from dp: startLocation(16, 100) at density 3 places the window at 48, 300
            // px.
            x = toPx(builder.startX)
            y = toPx(builder.startY)
            if (builder.fillMaxWidth) width = WindowManager.LayoutParams.MATCH_PARENT
            // A dimAmount of 0 or below adds no dim flag. A positive value dims what is behind
            // while the window is shown.
            if (builder.dimAmount > 0f) {
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = builder.dimAmount
            }
            windowAnimations = builder.style ?: 0
        }
        expandedBubble = window
    }

    /** Moves a window with the finger once it has gone past the touch slop. */
    private inner class Drag(private val window: Bubble<View>) {
        /**
         * Reset on each DOWN. It turns true once the finger is farther than the touch slop from
         * the down point, and stays true for the rest of the gesture.
         */
        var dragging = false
        // The window's position when the finger went down
        var startX = 0
        var startY = 0
        /**
         * Raw screen coordinates, because coordinates relative to the view would shift as the
         * window moves under the finger.
         */
        private var downX = 0f
        private var downY = 0f

        fun down(event: MotionEvent) {
            dragging = false
            downX = event.rawX
            downY = event.rawY
            startX = window.layoutParams.x
            startY = window.layoutParams.y
        }

        fun move(event: MotionEvent): Boolean {
            val dx = event.rawX - downX
            val dy = event.rawY - downY
            // Example: with a slop of 24 px, a move of (15, 20) is 25 px away, so dragging starts
            // and the window jumps the full 15, 20 at once.
            if (!dragging && hypot(dx, dy) > touchSlop) dragging = true
            if (dragging) {
                // Offsets are added to the start position rather than the last one, so rounding
                // errors don't build up over many moves.
                window.layoutParams.x = startX + dx.toInt()
                window.layoutParams.y = startY + dy.toInt()
                window.update()
            }
            return dragging
        }

        /**
         * Example: on a screen 1080 wide, a bubble 150 wide at x 300 has its centre at 375, left
         * of 540, so x becomes 0. At x 600 it becomes 1080 - 150 = 930. The window jumps there
         * without animation.
         */
        fun toEdge() {
            val width = window.root.width
            window.layoutParams.x =
                if (window.layoutParams.x + width / 2 < sez.safeWidth / 2) 0 else sez.safeWidth - width
            window.update()
        }
    }

    private companion object {
        const val CLOSE_MARGIN_DP = 48
    }
}
