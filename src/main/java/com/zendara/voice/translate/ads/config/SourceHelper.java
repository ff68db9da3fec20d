/*
 * Records where the app was installed from by querying the Play Install Referrer service. The
 * utm_source and utm_medium values it finds are kept in the private "GSTEP_source_pref"
 * preferences. check() opens an asynchronous connection. Its listener parses the referrer, writes
 * the results and a timestamp, and closes the connection through endConnection(). The
 * referrerClient field links these steps. isAllowSourceLoad compares the stored source with a list
 * that putSourceOnline saves in the same preferences.
 */
package com.zendara.voice.translate.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.zendara.voice.translate.MainApplication;

import java.util.HashMap;

public class SourceHelper {
    public final Context context;
    public final SharedPreferences preferences;

    public static SourceHelper instance;
    /**
     * Built lazily with the application Context from MainApplication. The method is synchronized,
     * so concurrent first calls create only one instance.
     */
    public static synchronized SourceHelper getInstance() {
        if(instance == null){
            instance = new SourceHelper(MainApplication.Companion.getInstance());
        }
        return instance;
    }

    public SourceHelper(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
    }

    /**
     * Holds the client from the point check() builds it until endConnection() clears it.
     */
    public InstallReferrerClient referrerClient;
    public void check(){
        if (context == null) return;
        final long currentTime = System.currentTimeMillis();
        final long timeLog = preferences.getLong("time_log", 0);
        // 80 days is 80*24*60*60*1000 = 6,912,000,000 ms, computed in long arithmetic because of
        // 80L. With no stored time_log the default 0 makes the difference the full current epoch
        // time, so the first run always queries.
        if (currentTime - timeLog < 80L * 24 * 60 * 60 * 1000) return;
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(final int responseCode) {
                // Only the OK response is handled. Other codes write no time_log, so the next
                // check() queries again.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {

                            final ReferrerDetails response = referrerClient.getInstallReferrer();
                            // Returning here still runs the finally block below, which closes the
                            // connection.
                            if(response == null) return;

                            final String referrerUrl = response.getInstallReferrer();

                            String source = "";
                            String medium = "";
                            try {
                                // A referrer such as "utm_source=google-play&utm_medium=organic"
                                // becomes the pairs utm_source→google-play and utm_medium→organic.
                                // A piece without "=" throws in s1[1] and is skipped alone.
                                // "a=b=c" stores a→b. Values are not URL-decoded.
                                final String[] split = referrerUrl.split("&");
                                final HashMap<String, String> tmp = new HashMap<>();
                                for(final String sub: split){
                                    try {
                                        final String[] s1 = sub.split("=");
                                        tmp.put(s1[0], s1[1]);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                // Reset to null so that a missing key leaves the previously stored
                                // value untouched, because TextUtils.isEmpty treats null as empty.
                                // If splitting fails, both stay "" and are skipped the same way.
                                source = null;
                                if(tmp.containsKey("utm_source")){
                                    source = tmp.get("utm_source");
                                }

                                medium = null;
                                if(tmp.containsKey("utm_medium")){
                                    medium = tmp.get("utm_medium");
                                }

                            } catch (Exception e){
                                e.printStackTrace();
                            }

                            try {
                                if (!TextUtils.isEmpty(source)){
                                    preferences.edit().putString("app_source", source).apply();
                                }

                                if(!TextUtils.isEmpty(medium)){
                                    preferences.edit().putString("medium", medium).apply();
                                }

                                // Written even when neither key was found, so check() will not
                                // query again for 80 days.
                                preferences.edit().putLong("time_log", System.currentTimeMillis()).apply();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        } catch (Exception e){
                            e.printStackTrace();
                        } finally {
                            try {
                                endConnection();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {}
        });
    }

    /**
     * Does nothing to a client when none is held, then clears the field so a later check() starts
     * with a new client.
     */
    public void endConnection(){
        try {
            if (referrerClient != null){
                referrerClient.endConnection();
            }
            referrerClient = null;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Without a stored list, "google,google-play" is used, and double quotes are stripped first. A
     * single entry needs a case-insensitive match after trimming: list "\"google\"" with source
     * "Google" gives true. In a comma list, any entry may match, and an entry "any" accepts every
     * source. The "any" wildcard is read only in the comma branch. An empty stored source with the
     * default list gives false. An exception gives true.
     */
    public boolean isAllowSourceLoad(){
        try {
            String app_source = preferences.getString("app_source", "");
            String list_sources = preferences.getString("list_sources", "google,google-play");
            list_sources = list_sources.replace("\"", "");
            if (list_sources == null) return true;
            if (!list_sources.contains(",")){
                return app_source.toLowerCase().equals(list_sources.trim().toLowerCase());
            } else {
                String[] arrSources = list_sources.split(",");
                for (String s: arrSources) {
                    if (app_source.toLowerCase().equals(s.trim().toLowerCase()) || "any".equalsIgnoreCase(s.trim().toLowerCase())) return true;
                }
                return false;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns true only for the two Play Store installer package names. A null installer or an
     * exception gives false.
     */
    public boolean isInstallFromGooglePlay(){
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installer == null){
                return false;
            } else {
                if (installer.equals("com.google.market") || installer.equals("com.android.vending"))
                    return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Stores the raw string that isAllowSourceLoad later splits on commas.
     */
    public void putSourceOnline(String str){
        try {
            preferences.edit().putString("list_sources", str).apply();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Always true, so AdsInventoryItem.isEnableAdmob depends only on the item's own active and
     * network fields.
     */
    public boolean isAllowLoadAd() {
        return true;
    }
}
