/*
 * Contract for a stored country code and time zone, plus a refresh trigger.
 */
package com.zendara.voice.translate.ads.location;

public interface ILocation {

  String getCountryCode();

  String getTimeZone();

  boolean isAsia();

  boolean request();
}
