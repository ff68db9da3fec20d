/*
 * Sends a click to one of two handlers, chosen by kind. Kind 0 casts target to PurchaseActivity
 * and runs its yearly-purchase handler. Any other value casts target to AllFragment and calls
 * onReloadClick. The type of target is checked only by the cast at click time.
 */
package com.zendara.voice.translate.purchase;

import android.view.View;

import com.lib.crossexchange.fragment.AllFragment;

public final class PurchaseFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PurchaseFragmentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                PurchaseActivity.clickYearPurchase((PurchaseActivity) obj, view);
                return;
            default:
                AllFragment.onReloadClick((AllFragment) obj, view);
                return;
        }
    }
}
