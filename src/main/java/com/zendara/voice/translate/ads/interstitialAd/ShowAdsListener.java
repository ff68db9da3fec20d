package com.zendara.voice.translate.ads.interstitialAd;

/**
 * Told once when a full-screen or native ad attempt ends: COMPLETED after a shown ad or when none
 * was due, FAIL when no ad could be shown, PRO when the placement is not for this moment.
 */
public interface ShowAdsListener {
    enum CodeType {
        COMPLETED,
        FAIL,
        PRO
    }

    void onShowCompleted(CodeType type);
}
