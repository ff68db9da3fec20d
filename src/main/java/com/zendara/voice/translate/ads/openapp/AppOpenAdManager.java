/*
 * Loads and shows an AdMob app open ad, gated by remote placement config, network state, a
 * per-placement time cap, VIP status and a test-ad switch. loadAd fills appOpenAd asynchronously.
 * showAdIfAvailable either reports doNotShow and starts a load, or covers the screen with a
 * loading dialog and shows the ad. The full-screen callback clears the ad, records the cap time on
 * dismissal, notifies the listener, reloads and closes the dialog. appOpenAd, isLoading,
 * isShowingAd, loadTime and loadingDialog are shared between these paths and the SDK callbacks.
 */
package com.zendara.voice.translate.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.config.AdsConfigPreferences;
import com.zendara.voice.translate.ads.config.AdsInventoryItem;
import com.zendara.voice.translate.ads.config.AdsInventoryManager;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.zendara.voice.translate.utils.LogUtil;
import com.zendara.voice.translate.utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager {
  @Nullable
  public AppOpenAd appOpenAd = null;
  /**
   * True from the load request until either load callback fires, which blocks duplicate loads.
   */
  public boolean isLoading = false;

  public boolean isShowingAd = false;

  /**
   * Wall-clock ms when the current ad loaded; isAdAvailable measures the ad's age from it.
   */
  public long loadTime = 0;
  public Dialog loadingDialog;

  public AppOpenAdManager() {
  }

  public final void loadAd(Context context) {
    // Returns early while a load is in flight or a fresh ad is held, so repeated calls issue at
    // most one request.
    if (isLoading || isAdAvailable()) {
      return;
    }

    AdsInventoryItem enableOpenAds40 = AdsInventoryManager.get().getAdsPlacement("app_open");
    // A missing app_open placement disables loading entirely.
    if (enableOpenAds40 == null) {
      return;
    }
    if (!DeviceUtil.isConnected(MainApplication.Companion.getInstance()))
      return;
    long end = System.currentTimeMillis();
    long timeCapping = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getTimeCapping(enableOpenAds40.getName(), 0);
    // The cap time is the last dismissal time, saved in onAdDismissedFullScreenContent. For
    // example, with capSecond 30 and a dismissal 20 s ago, 20,000 > 30,000 is false, so nothing
    // loads. With the default 0, the first load is always allowed.
    boolean isExpiredDisplay = (end - timeCapping) > (enableOpenAds40.getCapSecond() * 1000L);
    LogUtil.m(enableOpenAds40.getName() + " is Expired: " + isExpiredDisplay);
    if (isExpiredDisplay) {
      if (enableOpenAds40.isEnableAdmob() && !Utils.INSTANCE.isVip()) {
        // When the test-ad switch is off, any held ad is dropped and nothing loads.
        if (!AdsInventoryManager.get().isShowTestAdmob(context)) {
          appOpenAd = null;
          return;
        }

        isLoading = true;
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {


                  @Override
                  public void onAdLoaded(@NonNull AppOpenAd ad) {
                    // Called when an app open ad has loaded.
                    appOpenAd = ad;
                    isLoading = false;
                    // Start of the four-hour window that isAdAvailable checks.
                    loadTime = (new Date()).getTime();
                    LogUtil.m("onAdLoaded.");
                  }

                  @Override
                  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Called when an app open ad has failed to load.
                    isLoading = false;
                    LogUtil.m("onAdFailedToLoad: " + loadAdError.getMessage());
                  }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, "ca-app-pub-8228206295021913/4061978715", request,
                loadCallback);
      }
    }
  }

  /**
   * Check if ad exists and was loaded less than four hours ago.
   */
  public boolean isAdAvailable() {
    // 14,400,000 ms is 4 × 3,600,000 ms. An ad loaded 4 h 1 min ago counts as unavailable, and the
    // next loadAd replaces it.
    return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
  }

  /**
   * Drops the held ad so loadAd's availability check no longer returns early, then requests a new
   * ad.
   */
  public void resetAdsOpen(Context context) {
    appOpenAd = null;
    loadAd(context);
  }

  public interface OnShowAdCompleteListener {
    void onShowAdComplete();

    void doNotShow();
  }

  public void showAdIfAvailable(@NonNull final Activity activity) {
    showAdIfAvailable(activity, new NoOpShowAdCompleteListener());
  }

  /**
   * Shows the ad if one isn't already showing.
   */
  public void showAdIfAvailable(
          @NonNull final Activity activity,
          @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {

    // VIP users return here before either listener method is called.
    if (Utils.INSTANCE.isVip()) {
      return;
    }

    LogUtil.m("ad showAdIfAvailable");
    // If the app open ad is already showing, do not show the ad again.
    if (isShowingAd) {
      LogUtil.m("The app open ad is already showing.");
      return;
    }

    // Also returns without calling the listener when the test-ad switch is off.
    if (!AdsInventoryManager.get().isShowTestAdmob(MainApplication.Companion.getInstance())) {
      return;
    }

    // If the app open ad is not available yet, invoke the callback then load the ad.
    if (!isAdAvailable()) {
      LogUtil.m("The app open ad is not ready yet.");
      onShowAdCompleteListener.doNotShow();
      loadAd(activity);
      return;
    }

    LogUtil.m("Will show ad.");
    try {
      // Dialog failures are logged and ignored; the ad is still shown without the cover.
      loadingDialog = new Dialog(activity, R.style.Theme_Dialog);
      View view = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
      Window window = loadingDialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
      }
      loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      loadingDialog.setContentView(view);
      loadingDialog.setCancelable(false);
      // The listener consumes no keys; with setCancelable(false), the back key cannot close the
      // cover.
      loadingDialog.setOnKeyListener((v, keyCode, event) -> false);
      LogUtil.m("Show dialog loading ads");
      loadingDialog.show();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

    // Set the callback for FullScreenContentCallback.
    FullScreenContentCallback fullScreenContentCallback =
            new FullScreenContentCallback() {
              @Override
              public void onAdDismissedFullScreenContent() {

                appOpenAd = null;
                isShowingAd = false;
                LogUtil.m("onAdDismissedFullScreenContent.");
                // Only dismissal records the cap time. A failed show does not, so it places no
                // time cap on the next loadAd.
                AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putTimeCapping(AdsInventoryManager.get().getAdsPlacement("app_open").getName(), System.currentTimeMillis());
                onShowAdCompleteListener.onShowAdComplete();
                // Reloads before closing the dialog; appOpenAd is already null, so loadAd gets
                // past its availability check.
                loadAd(activity);
                dismissDialog(AppOpenAdManager.this, activity);
              }

              @Override
              public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                appOpenAd = null;
                isShowingAd = false;

                LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                dismissDialog(AppOpenAdManager.this, activity);
              }

              @Override
              public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                LogUtil.m("onAdShowedFullScreenContent.");
              }
            };

    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
    // Set before show() so that a second showAdIfAvailable call during display returns at the
    // isShowingAd check.
    isShowingAd = true;
    appOpenAd.show(activity);
  }

  /**
   * Closes the manager's cover dialog if it is showing. Does nothing when activity is null and
   * swallows exceptions thrown by dismiss.
   */
  public static void dismissDialog(AppOpenAdManager manager, Activity activity) {
    if (activity != null) {
      try {
        Dialog loadingDialog = manager.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
          manager.loadingDialog.dismiss();
        }
      } catch (Exception e) {
      }
    }
  }
}
