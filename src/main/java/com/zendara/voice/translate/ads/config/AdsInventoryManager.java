/*
 * Copies ad settings from Firebase Remote Config into AdsConfigPreferences and serves them back as
 * AdsInventoryItem objects. fetchConfig runs a fixed order of try blocks: display flags, the sale
 * minute, the placement inventory, the campaign JSON for CPCampaignConfig, then the country tier.
 * If the remote inventory is empty, the bundled "iconfig.json" asset is used instead. The lookup
 * methods read placements by name from the same preferences and decode them with Gson on every
 * call. Their results therefore reflect the most recent fetchConfig run.
 */
package com.zendara.voice.translate.ads.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.ads.cp.CPCampaignConfig;
import com.zendara.voice.translate.utils.LogUtil;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdsInventoryManager {

    public static AdsInventoryManager instance;
    public static final String KEY_COUNTRY_TIER = "zendara_country_tier";

    public static final String KEY_STYLE_NATIVE_ADS_LANGUAGE = "zendara_style_native_ads_language";
    public static final String KEY_STYLE_NATIVE_ADS_INTRO = "zendara_style_native_ads_intro";
    public static final String KEY_STYLE_SPLASH_WITH_BUTTON = "zendara_style_splash_with_button";

    public static final String KEY_ENABLE_ADS_BANNER_COLLAPSE = "zendara_enable_ads_banner_collapse";
    public static final String KEY_SALE_CONFIG_MINUTE = "zendara_config_sale_minute";
    public static final String KEY_CONFIG_SOURCE = "zendara_config_source";

    public static synchronized AdsInventoryManager get() {
        if (instance == null){
            instance = new AdsInventoryManager();
        }
        return instance;
    }

    /**
     * Reads whatever values the FirebaseRemoteConfig singleton currently holds. It does not fetch
     * or activate anything itself.
     */
    public void fetchConfig(){
        try {
            // Only JsonSyntaxException is caught here and in the next block, so any other runtime
            // exception from these calls leaves fetchConfig before the later stages run.
            boolean enable_ads_banner_collapse = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE, enable_ads_banner_collapse);

            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(KEY_STYLE_NATIVE_ADS_LANGUAGE, FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE));
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(KEY_STYLE_NATIVE_ADS_INTRO, FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_INTRO));

            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putBoolean(KEY_STYLE_SPLASH_WITH_BUTTON, FirebaseRemoteConfig.getInstance().getBoolean(KEY_STYLE_SPLASH_WITH_BUTTON));

        }catch (JsonSyntaxException err){
            err.printStackTrace();
        }

        try {
            long saleMinute = FirebaseRemoteConfig.getInstance().getLong(KEY_SALE_CONFIG_MINUTE);
            // The long is narrowed to int. Values outside int range wrap: 3000000000 is stored as
            // -1294967296. getConfigSaleMinute reads the value back.
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putInt(KEY_SALE_CONFIG_MINUTE, (int) saleMinute);

        }catch (JsonSyntaxException err){
            err.printStackTrace();
        }

        try {
            String jsonSource = "";
            jsonSource = FirebaseRemoteConfig.getInstance().getString("zendara_inventory");
            // An empty remote inventory switches to the bundled asset, read with the application
            // Context.
            if(TextUtils.isEmpty(jsonSource)){
                Context appContext = MainApplication.Companion.getInstance();
                try {
                    AssetManager am = appContext.getAssets();
                    InputStream inputStream = am.open("iconfig.json");

                    // Reads UTF-8 text in 1024-char chunks until read returns -1 or 0. The finally
                    // block closes the reader even when a read throws.
                    char[] buffer = new char[1024];
                    final StringBuilder inventoryBuilder = new StringBuilder();
                    final Reader inventoryReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                    try {
                        while (true){
                            final int rsz = inventoryReader.read(buffer, 0, buffer.length);
                            if (rsz <= 0)
                                break;
                            inventoryBuilder.append(buffer, 0, rsz);
                        }
                    } finally {
                        inventoryReader.close();
                    }

                    jsonSource = inventoryBuilder.toString();

                } catch (Exception ex){
                    ex.printStackTrace();
                    // Any failure opening or reading the asset resets the source to empty, so the
                    // check below stops here.
                    jsonSource = "";
                }
                LogUtil.i(jsonSource);
            }
            // This return, and the null-list return below, exit fetchConfig entirely. When no
            // inventory is available, the campaign and country-tier stages do not run.
            if(TextUtils.isEmpty(jsonSource)){
                return;
            }
            Type listType = new TypeToken<List<AdsInventoryItem>>(){}.getType();
            // Malformed JSON throws JsonSyntaxException, which is caught at the end of this block,
            // and execution goes on to the campaign stage. The literal JSON "null" yields a null
            // list.
            List<AdsInventoryItem> list = new Gson().fromJson(jsonSource, listType);
            if(list == null){
                return;
            }
            // Each item is re-serialized with its defaults filled in and stored under its name. A
            // later item with the same name overwrites an earlier one. Placements missing from the
            // new list keep their old stored entries, since nothing here removes keys.
            for (AdsInventoryItem item: list) {
                try {
                    String json = new Gson().toJson(item);
                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(item.getName(), json);

                    AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                            .getString(item.getName(), "");

                } catch (Exception ex){
                    LogUtil.m("AdsInventoryItem: Exception ==== " + ex);
                    ex.printStackTrace();
                }
            }
        }catch (JsonSyntaxException err){
            err.printStackTrace();
        }

        try {
            String json = FirebaseRemoteConfig.getInstance().getString("zendara_campaign");
            // The raw Remote Config string is handed over unchanged. Any exception from parsing it
            // is caught, so the country-tier stage still runs.
            CPCampaignConfig.get().setData(json);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        try {
            String countryTier = FirebaseRemoteConfig.getInstance().getString(KEY_COUNTRY_TIER);
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).putString(KEY_COUNTRY_TIER, countryTier);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * With no "test_cp" entry, this returns a new default item marked inactive.
     */
    public AdsInventoryItem getTestCPPlacement(Context context){
        String json = AdsConfigPreferences.getInstance(context).getString("test_cp", "");
        if (!TextUtils.isEmpty(json)){
            return new Gson().fromJson(json, AdsInventoryItem.class);
        }else {
            // nếu không có thông tin thì tức là CP chưa bật
            AdsInventoryItem EMPTY = new AdsInventoryItem();
            EMPTY.setActive(false);
            return EMPTY;
        }
    }


    /**
     * With no "test_admob" entry this returns true. isShowTestPangle and isShowTestApplovin return
     * false in the same case. A stored entry yields its active flag, which is true when the JSON
     * omits "active".
     */
    public boolean isShowTestAdmob(Context context){
        String json = AdsConfigPreferences.getInstance(context).getString("test_admob", "");
        if (!TextUtils.isEmpty(json)){
            AdsInventoryItem item = new Gson().fromJson(json, AdsInventoryItem.class);
            return item.isActive();
        } else {
            return true;
        }
    }

    /**
     * With no "test_pangle" entry this returns false. A stored entry yields its active flag.
     */
    public boolean isShowTestPangle(Context context){
        String json = AdsConfigPreferences.getInstance(context).getString("test_pangle", "");
        if (!TextUtils.isEmpty(json)){
            AdsInventoryItem item = new Gson().fromJson(json, AdsInventoryItem.class);
            return item.isActive();
        } else {
            return false;
        }
    }

    /**
     * With no "test_applovin" entry this returns false. A stored entry yields its active flag.
     */
    public boolean isShowTestApplovin(Context context){
        String json = AdsConfigPreferences.getInstance(context).getString("test_applovin", "");
        if (!TextUtils.isEmpty(json)){
            AdsInventoryItem item = new Gson().fromJson(json, AdsInventoryItem.class);
            return item.isActive();
        } else {
            return false;
        }
    }

    /**
     * Unknown names return the shared EMPTY item, so callers must not modify it.
     */
    public AdsInventoryItem getAdsPlacement(String placementName) {
        // Always reads through the application Context. A stored entry is decoded into a new
        // object on each call, so changes to that object are never written back.
        String json = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                .getString(placementName, "");

        if (TextUtils.isEmpty(json)){
            return AdsInventoryItem.EMPTY;
        } else {
            return new Gson().fromJson(json, AdsInventoryItem.class);
        }
    }

    /**
     * Returns 120 when fetchConfig has not yet stored a value.
     */
    public static int getConfigSaleMinute(){
        return AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance()).getInt(KEY_SALE_CONFIG_MINUTE, 120);
    }
}
