/*
 * Process-wide holder of the preferences, Gson and context that WellBilling sets up once for
 * caching.
 */
package com.obroria.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class BillingCache {
    public static BillingCache instance;
    public SharedPreferences preferences;
    public Gson gson;
    public Context context;
}
