/*
 * Sends a click to one of three handlers, chosen by kind. Kind 0 runs
 * PurchaseActivity.clickInAppPurchase. Kind 1 calls the static OOooooo with the testmode a_2
 * instance and the view.
 */
package com.zendara.voice.translate.purchase;

import android.view.View;

import com.obroria.designsystem.view.toolbar.OnToolbarSelectListener;

public final class PurchaseToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PurchaseToolbarClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                PurchaseActivity.clickInAppPurchase((PurchaseActivity) obj, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.OOooooo(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) obj, view);
                return;
            default:
                // Every kind other than 0 and 1 lands here, for example 2 or -1, and the clicked
                // view is not passed on.
                OnToolbarSelectListener onToolbarSelectListener = (OnToolbarSelectListener) obj;
                onToolbarSelectListener.onSelectClick();
                return;
        }
    }
}
