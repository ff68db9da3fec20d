/*
 * Singleton that loads one app open ad with the application context and shows it over a
 * full-screen loading dialog. load() stores the ad in appOpenAd and sets isAdLoaded. show() checks
 * availability, VIP status and the test-ad switch, then shows the dialog and the ad with the
 * shared FullScreenCallback. That callback clears the ad, dialog and activity on dismissal, so
 * load() must run again before the next show() can succeed. No age or time-cap check is applied to
 * the held ad.
 */
package com.zendara.voice.translate.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.config.AdsInventoryItem;
import com.zendara.voice.translate.ads.config.AdsInventoryManager;
import com.zendara.voice.translate.utils.LogUtil;
import com.zendara.voice.translate.utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAdHelper {

  public static final OpenAdHelper INSTANCE = new OpenAdHelper();
  public Dialog dialog;
  /**
   * Set by onAdShowedFullScreenContent, not by show(), and cleared on dismissal.
   */
  public boolean isAdShowing = false;
  public AppOpenAd appOpenAd = null;
  /**
   * Set on load success and cleared on load failure; dismissal does not change it.
   */
  public boolean isAdLoaded = false;
  /**
   * Activity passed to the last successful show(); cleared on dismissal.
   */
  public Activity activity;

  /**
   * One callback object reused for every ad shown.
   */
  public final FullScreenCallback fullScreenCallback = new FullScreenCallback();

  public boolean isAdAvailable() {
    return appOpenAd != null;
  }

  public boolean isLoaded() {
    return isAdLoaded;
  }

  public void load() {
    try {

      AdsInventoryItem appOpen = AdsInventoryManager.get().getAdsPlacement("app_open");
      if (appOpen == null) {
        LogUtil.m("Disable");
      } else if (appOpen.isEnableAdmob() && !isAdAvailable()) {
        if (!AdsInventoryManager.get().isShowTestAdmob(MainApplication.Companion.getInstance())){
          return;
        }

        LogUtil.m("AppOpenAd load");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the application context, so loading needs no activity.
        AppOpenAd.load(
                MainApplication.Companion.getInstance(),
                "ca-app-pub-8228206295021913/8351077082",
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {

                  @Override
                  public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    OpenAdHelper.this.appOpenAd = appOpenAd;
                    OpenAdHelper.this.isAdLoaded = true;
                    LogUtil.m("AppOpenAd onAdLoaded");
                  }

                  @Override
                  public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    OpenAdHelper.this.isAdLoaded = false;
                    LogUtil.m("AppOpenAd " + e.toString());
                  }
                });
        // Returns right after issuing the request; the result arrives in the callback above.
        return;
      }

      // Reached when the placement exists but AdMob is off or an ad is already held.
      LogUtil.m("disaple");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds a non-cancelable full-screen cover from background_open_ads. A null activity shows
   * nothing, and other failures are logged.
   */
  public final void showLoadingDialog(Activity activity) {
    if (activity == null) {
      return;
    }
    try {
      dialog = new Dialog(activity, R.style.DialogFullScreen);
      View view = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
      }
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(view);
      dialog.setCancelable(false);
      dialog.setOnKeyListener((v, keyCode, event) -> false);

      LogUtil.m("Show dialog loading ads");
      dialog.show();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public boolean show(Activity activity) {
    try {
      // The availability and null checks test the same thing; an ad that is already on screen is
      // rejected through isAdShowing.
      if (!isAdShowing && isAdAvailable() && appOpenAd != null) {
        if (Utils.INSTANCE.isVip()) {
          return false;
        }

        if (!AdsInventoryManager.get().isShowTestAdmob(MainApplication.Companion.getInstance())) {
          return false;
        }
        LogUtil.m("AppOpenAd show");
        this.activity = activity;
        // The cover is shown first and stays up until the dismissal callback closes it.
        showLoadingDialog(activity);
        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
        appOpenAd.show(activity);
        // True means the show was requested, not that the ad appeared; exceptions lead to false.
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  private class FullScreenCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
      appOpenAd = null;
      isAdShowing = false;
      // The activity, set by show and cleared here, gates the dialog dismiss.
      if (activity != null) {
        try {
          if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
          }
        } catch (Exception e) {
        }
      }
      // Cleared even if dismiss threw, so the next show() builds a fresh dialog.
      dialog = null;
      activity = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
      isAdShowing = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
  }
}
