/*
 * Keeps the device's country, country code, coordinates and time zone in ads preferences, filled
 * from an IP-based JSON lookup. request() decides whether a refresh is due and, if so, runs
 * lookUpCountry on a new background thread. The getters only read preferences and return defaults
 * until a lookup has stored values. The last-success timestamp under ll_requested_new is the
 * shared state that gates refreshes.
 */
package com.zendara.voice.translate.ads.location;

import android.app.AlarmManager;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.ads.config.AdsConfigPreferences;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.zendara.voice.translate.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class LocationHelper implements ILocation {

  public static final ILocation INSTANCE = new LocationHelper();

  public final AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance());

  @Override
  public String getCountryCode() {
    // Falls back to "US" until a lookup has stored a code.
    return preferences.getString("k_lc_country_code", "US");
  }

  @Override
  public String getTimeZone() {
    return preferences.getString("k_time_zone", "Asia");
  }

  @Override
  public boolean isAsia() {
    // Matches any stored zone containing "asia" in any letter case, such as Asia/Tokyo; the
    // default "Asia" also matches, so this is true before any lookup.
    return getTimeZone().toLowerCase().contains("asia");
  }

  @Override
  public boolean request() {
    // Requested at most once per day
    final long ll_requested = preferences.getLong("ll_requested_new", 0);
    // INTERVAL_DAY is 86,400,000 ms. With the default 0 the first call always passes; after a
    // success, calls within the next 24 hours return here.
    if (System.currentTimeMillis() - ll_requested < (AlarmManager.INTERVAL_DAY)) {
      LogUtil.m("Location is inited");
      return false;
    }

    // Returns true once the thread starts, not when the lookup succeeds. The timestamp is written
    // only by lookUpCountry, so calls made before it finishes each start another thread.
    new Thread(this::lookUpCountry).start();
    return true;
  }

  /**
   * Fetches location info for the device's IP address and stores it; an empty answer stores
   * nothing, so the next request() tries again.
   */
  private void lookUpCountry() {
    String result = "";
    HttpURLConnection urlConnection = null;
    BufferedReader reader = null;
    try {
      URL url = new URL(DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8="));
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.connect();
      reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
      StringBuilder stringBuilder = new StringBuilder();
      String inputStr;
      while ((inputStr = reader.readLine()) != null) stringBuilder.append(inputStr).append("\n");
      result = stringBuilder.toString();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Cleanup also runs on failure; after an IOException, result stays empty and the method
      // returns below without touching preferences.
      if (urlConnection != null) urlConnection.disconnect();
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException ex) {
          ex.printStackTrace();
        }
      }
    }

    try {
      if (TextUtils.isEmpty(result)) {
        return;
      }
      LogUtil.m(result);
      JSONObject jsonObject = new JSONObject(result);
      LogUtil.m("==== country response: " + jsonObject);
      // Each field is stored only when present and non-null, so keys missing from a partial answer
      // keep their earlier values.
      if (!jsonObject.isNull("country")) preferences.put("k_lc_country", jsonObject.getString("country"));

      // Has its own try block, so an error reading countryCode or subscribing does not stop lat,
      // lon and the time zone from being stored.
      if (!jsonObject.isNull("countryCode")) try {
        String countryCode = jsonObject.getString("countryCode");
        LogUtil.m("countryCode: " + countryCode);
        preferences.put("k_lc_country_code", countryCode);
        // The topic name is the code upper-cased in the default locale, so "us" becomes "US".
        FirebaseMessaging.getInstance().subscribeToTopic(countryCode.toUpperCase(Locale.getDefault()));
      } catch (Exception e) {
        e.printStackTrace();
      }

      // A non-numeric lat or lon throws to the outer catch. That skips the remaining steps,
      // including the timestamp, so the next request() retries.
      if (!jsonObject.isNull("lat")) preferences.put("k_lc_lat", String.valueOf(jsonObject.getDouble("lat")));
      if (!jsonObject.isNull("lon")) preferences.put("k_lc_lon", String.valueOf(jsonObject.getDouble("lon")));
      try {
        if (!jsonObject.isNull("timezone")) {
          String timezone = jsonObject.getString("timezone");
          preferences.put("k_time_zone", timezone);
          LogUtil.m("timezone: " + timezone);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Written last and only after parsing succeeds, so malformed JSON also leaves a retry open
      // for the next request().
      preferences.putLong("ll_requested_new", System.currentTimeMillis());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
