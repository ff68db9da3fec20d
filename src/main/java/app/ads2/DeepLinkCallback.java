/*
 * Watches how an MRAID ad was opened and reports a "deeplinkSuccess" action, with no extra value,
 * to the presenter only when the open type is DEEP_LINK; every other open type is ignored.
 */
package app.ads2;

import com.vungle.warren.ui.PresenterAdOpenCallback;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;

public final class DeepLinkCallback implements PresenterAdOpenCallback {

    public final MRAIDAdPresenter presenter;

    public DeepLinkCallback(MRAIDAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAdOpenType(PresenterAdOpenCallback.AdOpenType adOpenType) {
        if (adOpenType == PresenterAdOpenCallback.AdOpenType.DEEP_LINK) {
            this.presenter.reportAction("deeplinkSuccess", null);
        }
    }
}
