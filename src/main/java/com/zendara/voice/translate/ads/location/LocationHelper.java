package com.zendara.voice.translate.ads.location;

import android.app.AlarmManager;

import androidx.camera.core.processing.p;

import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.ads.config.AdsConfigPreferences;
import com.zendara.voice.translate.utils.LogUtil;

public class LocationHelper implements ILocation {

  public static final ILocation INSTANCE = new LocationHelper();

  public final AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance());

  @Override
  public String getCountryCode() {
    return preferences.getString("k_lc_country_code", "US");
  }

  @Override
  public String getTimeZone() {
    return preferences.getString("k_time_zone", "Asia");
  }

  @Override
  public boolean isAsia() {
    // Case-insensitive substring match. With no stored zone, the default "Asia" makes this true.
    return getTimeZone().toLowerCase().contains("asia");
  }

  @Override
  public boolean request() {
    // Requested at most once per day
    final long ll_requested = preferences.getLong("ll_requested_new", 0);
    // Nothing starts within 24 hours of the stored time. A stored 0 makes the first call proceed.
    if (System.currentTimeMillis() - ll_requested < (AlarmManager.INTERVAL_DAY)) {
      LogUtil.m("Location is inited");
      return false;
    }

    new Thread(new p(this, 5)).start();
    // Returns before the background thread has finished.
    return true;
  }

}
