/*
 * A Runnable that, when run, sets the presenter's oOOOooo field to true and does nothing else.
 */
package app.ads2;

import com.vungle.warren.ui.presenter.MRAIDAdPresenter;

public final class EnableCloseRunnable implements Runnable {

    public final MRAIDAdPresenter presenter;

    public EnableCloseRunnable(MRAIDAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.oOOOooo = true;
    }
}
