/*
 * Routes one click to the handler for the target that type selects. 0 dismisses a
 * DeniedPermissionDialog, then calls its actionDismiss if set; 1 to 3 pass the target and clicked
 * view to class-level handlers; any other value goes to IntroActivity.onViewClicked. target must
 * match the cast for its type.
 */
package app.ui.clicks

import android.view.View
import com.zendara.voice.translate.ui.dialog.permission.DeniedPermissionDialog
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.lib.crossexchange.fragment.OtherFragment
import com.ralveza.intro.intro.IntroActivity

class ViewClickDispatcher(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // type selects which target's click handler runs
        when (type) {
            0 -> {
                val dialog = target as DeniedPermissionDialog
                dialog.dismiss()
                dialog.actionDismiss?.invoke()
            }
            1 -> PurchaseActivity.clickPolicy(target as PurchaseActivity, v)
            2 -> a_2.oOooooo(target as a_2, v)
            3 -> OtherFragment.onReloadClick(target as OtherFragment, v)
            else -> IntroActivity.onViewClicked(target as IntroActivity, v)
        }
    }
}
