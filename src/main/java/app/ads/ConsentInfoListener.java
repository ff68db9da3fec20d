/*
 * Handles a successful consent-information refresh from Google's User Messaging Platform. If the
 * SDK's stored consent information says a form is available, it loads and shows that form if
 * required. The dismiss listener is passed along inside a ConsentFormDismissListener. Otherwise it
 * starts ad initialisation at once and logs.
 */
package app.ads;

import android.app.Activity;

import com.zendara.voice.translate.ads.ConsentSDK;
import com.zendara.voice.translate.ads.ConsentFormDismissListener;
import com.zendara.voice.translate.utils.LogUtil;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final ConsentSDK consentSDK;

   public final Activity activity;

   public final ConsentSDK.OnConsentDismissListener dismissListener;

   public ConsentInfoListener(ConsentSDK consentSDK, Activity activity, ConsentSDK.OnConsentDismissListener dismissListener) {
      this.consentSDK = consentSDK;
      this.activity = activity;
      this.dismissListener = dismissListener;
   }

   @Override
   public final void onConsentInfoUpdateSuccess() {
      if (consentSDK.consentInformation.isConsentFormAvailable()) {
         ConsentFormDismissListener formDismissListener = new ConsentFormDismissListener(dismissListener);
         UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formDismissListener);
      } else {
         // The listener may be null, and then this path initialises no ads and only the log line
         // runs.
         if (dismissListener != null) {
            dismissListener.onInitAds();
         }

         LogUtil.m("NewConsentHelperonConsentInfoUpdateSuccess");
      }

   }
}
