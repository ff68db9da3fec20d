/*
 * Each listener keeps a target object and an int selector fixed at construction. onClick casts the
 * target to the type that the selector expects and forwards the click, so a target of the wrong
 * type for its selector throws ClassCastException when clicked.
 */
package com.zendara.voice.translate.purchase

import android.view.View
import com.zendara.voice.translate.ui.dialog.permission.DeniedPermissionDialog
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.ralveza.intro.intro.IntroActivity

// Routes a click to the handler chosen by clickType for the given target.
class ActionClickListener : View.OnClickListener {

    val clickType: Int
    val target: Any

    constructor(target: Any, clickType: Int) {
        this.target = target
        this.clickType = clickType
    }

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val sub = target as PurchaseActivity
                PurchaseActivity.clickBack(sub, v)
            }
                // Dismisses first, then runs the optional callback; a null callback is skipped.
                1 -> {
                    val dialog = target as DeniedPermissionDialog
                    dialog.dismiss()
                    dialog.actionDismiss?.let {
                        it.invoke()
                    }
                }
            2 -> a_2.Ooooooo(target as a_2, v)
            else -> IntroActivity.handleViewClick(target as IntroActivity, v)
        }
    }
}
