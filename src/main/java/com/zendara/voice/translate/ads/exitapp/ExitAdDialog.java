/*
 * Builds an exit dialog anchored to the bottom of the screen, fills it with a native ad, and shows
 * it when the host asks to leave. loadNativeExit must run first. It checks the "nt_exit"
 * placement, the activity state and connectivity, then inflates the dialog and starts an AdMob
 * native load into nativeAdView. If AdMob fails, the AppLovin large native is loaded into
 * nativeExitLayout, and if that reports FAIL the exit campaign card is shown instead.
 * isShowExitAds then shows the built dialog, and onDestroyView dismisses it if it is still
 * showing.
 */
package com.zendara.voice.translate.ads.exitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.applovinads.adsnative.NativeExitLarge;
import com.zendara.voice.translate.ads.config.AdsInventoryItem;
import com.zendara.voice.translate.ads.config.AdsInventoryManager;
import com.zendara.voice.translate.ads.cp.CPCampaignUtils;
import com.zendara.voice.translate.ads.cp.NativeCPView;
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

public class ExitAdDialog {
    /**
     * Must be an Activity, because loadNativeExit and its listeners cast it without a check.
     */
    public final Context context;
    public Dialog exitDialog;
    /**
     * While this is false, isShowExitAds shows nothing and returns false, even if the dialog was
     * built.
     */
    public boolean canShow = true;
    public NativeAdView nativeAdView;
    public NativeExitLarge nativeExitLarge;
    public NativeCPView nativeCpView;
    public FrameLayout nativeExitLayout;

    public ExitAdDialog(Context context) {
        this.context = context;
    }


    /**
     * Returns true only after showing the dialog. It returns false when loadNativeExit never built
     * one (not called, or it returned early) or when canShow is off.
     */
    public boolean isShowExitAds() {
        if (exitDialog == null) return false;
        if (!canShow) return false;
        if (exitDialog != null)
            exitDialog.show();
        return true;
    }

    public void loadNativeExit() {
        AdsInventoryItem item =
                AdsInventoryManager.get().getAdsPlacement(
                        "nt_exit");
        // With AdMob off for nt_exit, no dialog is built, so isShowExitAds later returns false.
        if (!item.isEnableAdmob()) return;
        // A finishing or destroyed activity cannot host a new dialog window, so nothing is built.
        if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
            return;

        if (!DeviceUtil.isConnected(context)) return;
        // Created before the try so that the AdMob failure listener can fall back to it.
        nativeExitLarge = new NativeExitLarge();
        try {
            exitDialog = new Dialog(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(R.layout.ex_ad_exit_view, null, false);

            nativeAdView = dialogView.findViewById(R.id.nativeAdView);
            nativeCpView = dialogView.findViewById(R.id.nativeCpViewExit);
            nativeExitLayout = dialogView.findViewById(R.id.layoutNativeExit);


            View tvQuit = dialogView.findViewById(R.id.tv_quit);
            // Quitting closes the dialog and the activity behind it.
            tvQuit.setOnClickListener(v -> {
                exitDialog.dismiss();
                ((Activity) context).finish();
            });


            Window window = exitDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Android requires window features to be requested before setContentView, so this
            // order must stay.
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(dialogView);
            // Not cancelable, so outside taps and default Back handling do nothing; the key
            // listener below decides what Back does.
            exitDialog.setCancelable(false);
            // Back closes the dialog and stays in the app.
            exitDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                // Both key-down and key-up of Back are consumed, but the dialog is dismissed only
                // on key-up, so one press closes it once.
                if (event.getAction() == KeyEvent.ACTION_UP) dialog.dismiss();
                return true;
            });
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If inflation threw, the catch left nativeAdView null and no ad load is started.
        if (nativeAdView == null || context == null) return;

        try {
            new AdMobNativeAd.Builder(context)
                    .setEnabled(true)
                    .setAdUnitId("YOUR_NATIVE_EXIT_AD_UNIT_ID")
                    .setAdView(nativeAdView, 1)
                    .setAdViewOptions(new NativeAdViewOptions.Builder().build())
                    .setAdPlacementName("nt_exit")
                    .setListener(new NativeAdListener<AdMobNativeAd>() {
                        @Override
                        public void onAdFailedToLoad(AdMobNativeAd ad, String errorMessage, int errorCode) {
                            // Without an AdMob ad the AppLovin one is tried, then the exit
                            // campaign card shows.
                            nativeAdView.setVisibility(View.GONE);
                            // The callback's type decides whether the campaign card replaces the
                            // empty AppLovin slot.
                            nativeExitLarge.load((Activity) context, nativeExitLayout, type -> {
                                if (type == ShowAdsListener.CodeType.FAIL) {
                                    nativeCpView.setVisibility(View.VISIBLE);
                                    nativeCpView.showView((Activity) context,
                                            CPCampaignUtils.CampaignPlace.CAMPAIGN_EXIT);
                                }
                            });
                        }
                    })
                    .build()
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Call this from the host's teardown so a showing dialog does not outlive its activity's
     * window.
     */
    public void onDestroyView() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

}
