/*
 * Handles a button press in a close dialog for a local ad presenter; only the negative button acts
 * and the others are ignored.
 */
package app.ads2;

import android.content.DialogInterface;

import com.vungle.warren.ui.presenter.LocalAdPresenter;

public final class VideoCloseDialogListener implements DialogInterface.OnClickListener {
    public final LocalAdPresenter presenter;

    public VideoCloseDialogListener(LocalAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // -2 is DialogInterface.BUTTON_NEGATIVE
        if (i == -2) {
            this.presenter.reportAction("video_close", null);
            // After video_close is reported, the flow branches on whether the advertisement has a
            // postroll: OOooooo runs if it does, ooooooo otherwise.
            if (this.presenter.oOOoooo.hasPostroll()) {
                this.presenter.OOooooo();
            } else {
                this.presenter.ooooooo();
            }
        }
    }
}
