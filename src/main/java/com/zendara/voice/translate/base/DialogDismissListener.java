/*
 * Forwards a dialog's dismiss event to the BaseAlertDialog it was built with, by calling that
 * dialog's onDismissDialog whenever Android reports the dismissal.
 */
package com.zendara.voice.translate.base;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

  public final BaseAlertDialog dialog;

  public DialogDismissListener(final BaseAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onDismiss(final DialogInterface dialogInterface) {
    this.dialog.onDismissDialog();
  }
}
