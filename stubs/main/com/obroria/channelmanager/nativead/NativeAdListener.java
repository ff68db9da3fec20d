// Stands in for the native-ad listener of the app maker's ad library; callers override what they need.
package com.obroria.channelmanager.nativead;

public abstract class NativeAdListener<T> {
    public void onAdClicked(T ad) {
    }

    public void onAdFailedToLoad(T ad, String errorMessage, int errorCode) {
    }

    public void onAdLoaded(T ad) {
    }
}
