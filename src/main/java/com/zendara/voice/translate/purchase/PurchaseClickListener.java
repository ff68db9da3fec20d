/*
 * Sends a view click to one of two handlers, chosen by kind. Kind 0 treats target as a
 * PurchaseActivity and runs its monthly-purchase click handler. Any other value treats target as a
 * WellPickerIconWithLabel and invokes its onListenerClick.
 */
package com.zendara.voice.translate.purchase;

import android.view.KeyEvent;
import android.view.View;

import com.obroria.designsystem.view.forminput.WellPickerIconWithLabel;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * kind must match the runtime type of target, because the cast is checked only on click, not
     * at construction.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public PurchaseClickListener(KeyEvent.Callback target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                PurchaseActivity.clickMonthPurchase((PurchaseActivity) callback, view);
                return;
            default:
                WellPickerIconWithLabel.OnListenerClick onListenerClick = ((WellPickerIconWithLabel) callback).onListenerClick;
                // The click is ignored when no listener has been assigned to the picker.
                if (onListenerClick != null) {
                    onListenerClick.onClick();
                    return;
                }
                return;
        }
    }
}
