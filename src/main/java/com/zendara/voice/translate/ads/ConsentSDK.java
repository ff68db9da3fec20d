/*
 * Wraps the consent information for the application context in a lazily created singleton.
 * loadForm starts ads at once when offline; otherwise it requests a consent update with parameters
 * built once, hands success to ConsentInfoListener and starts ads on failure. canRequestAds
 * reports the current consent state, and resetCMP clears it.
 */
package com.zendara.voice.translate.ads;

import app.ads.ConsentInfoListener;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.zendara.voice.translate.utils.LogUtil;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentSDK {
    public static ConsentSDK instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; it needs
     * MainApplication.Companion.getInstance to return the application already.
     */
    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK(MainApplication.Companion.getInstance());
        }
        return instance;
    }

    public final Context context;
    public final ConsentInformation consentInformation;
    public final ConsentRequestParameters requestParameters;

    public ConsentSDK(MainApplication context) {
        LogUtil.m("NewConsentHelperCreate NewConsentHelper");
        this.context = context;
        // Debug settings are built but not passed to the request parameters.
        new ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0AE3A7C2DC1390DB57BD4C3003D0C6FA")
                .build();

        // Built once and reused by every loadForm call; they mark the user as not under the age of
        // consent.
        requestParameters = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Reads the consent state held now, which changes only after an update or a reset.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public interface OnConsentDismissListener {
        void onDialogConsentDismiss(@Nullable FormError formError);

        void onInitAds();
    }

    /**
     * Clears the stored consent state, so the next loadForm starts from an empty state, then shows
     * a short toast.
     */
    public void resetCMP() {
        consentInformation.reset();
        Toast.makeText(context, "Reset CMP", Toast.LENGTH_SHORT).show();
    }

    public void loadForm(Activity activity, OnConsentDismissListener listener) {
        // Offline, no consent request is made and onInitAds runs at once, without a form.
        if (!DeviceUtil.isConnected(activity)) {
            listener.onInitAds();
            return;
        }
        // The success path goes to ConsentInfoListener, which receives this helper, the activity
        // and the dismissal listener.
        ConsentInfoListener consentInfoListener = new ConsentInfoListener(this, activity, listener);
        // A failed update still starts the ads, as no form can be shown.
        ConsentInformation.OnConsentInfoUpdateFailureListener updateFailureListener = formError -> {
            LogUtil.m("NewConsentHelperonConsentInfoUpdateFailure");
            listener.onInitAds();
        };
        // The request is asynchronous: exactly one of the two listeners runs later, after loadForm
        // has returned.
        consentInformation.requestConsentInfoUpdate(activity, requestParameters, consentInfoListener, updateFailureListener);
    }
}
