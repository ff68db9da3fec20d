/*
 * Click handler that branches on kind: 0 minimizes the BaseTranslateService target, turns on its
 * translate page mode and schedules its delayedTask on the UI handler, and any other kind forwards
 * the PurchaseDialog target and view to PurchaseDialog.onClick.
 */
package com.zendara.voice.translate.floating.service

import android.content.ComponentCallbacks
import android.view.View
import com.zendara.voice.translate.purchase.dialog.PurchaseDialog

class ComponentClickListener(
    private val target: ComponentCallbacks,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The target must match kind, or the cast throws ClassCastException.
                val service = target as BaseTranslateService
                service.minimize()
                service.isTranslatePageMode = true
                // delayedTask runs 100 ms later, after isTranslatePageMode has been set.
                service.handlerUI.postDelayed(service.delayedTask, 100L)
            }
            else -> PurchaseDialog.onClick(target as PurchaseDialog, v)
        }
    }
}
