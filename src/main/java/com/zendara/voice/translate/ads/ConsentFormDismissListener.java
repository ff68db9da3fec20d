/*
 * Adapts the consent form's dismissal callback to a ConsentSDK.OnConsentDismissListener,
 * forwarding the possibly null form error first and then asking the listener to start ads.
 */
package com.zendara.voice.translate.ads;

import androidx.annotation.Nullable;

import com.zendara.voice.translate.utils.LogUtil;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentSDK.OnConsentDismissListener listener;

    public ConsentFormDismissListener(ConsentSDK.OnConsentDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(final @Nullable FormError formError) {
        // With a null listener, dismissal does nothing: no error report, no ad start, no log.
        if (this.listener != null) {
            this.listener.onDialogConsentDismiss(formError);
            this.listener.onInitAds();
            LogUtil.m("NewConsentHelperonConsentFormDismissedccccc "  );
        }
    }

}
