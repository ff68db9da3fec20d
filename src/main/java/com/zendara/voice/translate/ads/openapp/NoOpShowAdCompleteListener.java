/*
 * Ignores both show outcomes; used by the one-argument showAdIfAvailable.
 */
package com.zendara.voice.translate.ads.openapp;

public final class NoOpShowAdCompleteListener implements AppOpenAdManager.OnShowAdCompleteListener {
  @Override
  public void onShowAdComplete() {
  }

  @Override
  public void doNotShow() {
  }
}
