package app.translate.ui

import com.zendara.voice.translate.ui.translate.fragment.TranslateFragment
import com.zendara.voice.translate.utils.gone

/**
 * Posted on each speech progress of the translated text: at 100 (done) the speaking animation stops
 * and hides.
 */
class HideTargetAnimationTask(private val fragment: TranslateFragment, private val progress: Int) : Runnable {
    override fun run() {
        if (progress == 100) {
            fragment.binding.animationTextToSpeedTarget.cancelAnimation()
            fragment.binding.animationTextToSpeedTarget.gone()
        }
    }
}
