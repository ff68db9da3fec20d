/*
 * Click handler that minimizes the translate service and then opens MainActivity from it with the
 * action "action_start_camera".
 */
package com.zendara.voice.translate.floating.service

import android.content.Intent
import android.view.View
import com.zendara.voice.translate.MainActivity

class CameraShortcutClickListener(private val target: BaseTranslateService) : View.OnClickListener {

    override fun onClick(v: View) {
        target.minimize()
        val intent = Intent(target, MainActivity::class.java)
        // A service has no activity task of its own, so NEW_TASK is required; CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity instead of stacking another.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        intent.action = "action_start_camera"
        target.startActivity(intent)
    }
}
