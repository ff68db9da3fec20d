/*
 * Drives a ripple view's radius from a running animator and redraws it each frame.
 */
package app.ui.language

import android.animation.ValueAnimator
import com.zendara.voice.translate.view.RippleEffectView

class RippleEffectUpdateListener(private val rippleView: RippleEffectView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A view with no parent is skipped, so an animator that outlives the view changes nothing.
        if (rippleView.parent != null) {
            // The cast requires a float-valued animator; any other value type throws here.
            rippleView.radius = animator.animatedValue as Float
            rippleView.invalidate()
        }
    }
}
