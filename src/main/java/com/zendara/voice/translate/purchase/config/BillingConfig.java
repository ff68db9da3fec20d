/*
 * Saves and reads a sale configuration kept as a JSON string under key_save_sale_config in
 * AdsConfigPreferences. setData stores any non-empty string as given. getKeySale parses the stored
 * string as a list of BillingItemModel and returns the first entry. It falls back to the shared
 * BillingItemModel.EMPTY when the string is missing or empty, is not valid JSON, parses to an
 * empty list, or has null as its first element.
 */
package com.zendara.voice.translate.purchase.config;

import android.text.TextUtils;

import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.ads.config.AdsConfigPreferences;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

public class BillingConfig {
    public static volatile BillingConfig instance;

    /**
     * The method is synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized  static BillingConfig get() {
        if (instance == null) {
            instance = new BillingConfig();
        }
        return instance;
    }

    public BillingItemModel getKeySale() {
        String rows = "";
        try {
            rows = AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                    .getString("key_save_sale_config", "");
            if (null != rows && !TextUtils.isEmpty(rows)) {
                Gson gson = new Gson();
                // The TypeToken subclass keeps the generic List<BillingItemModel> type for Gson; a
                // raw List type would not produce BillingItemModel objects.
                Type type = new BillingItemListTypeToken().getType();
                List<BillingItemModel> models = gson.fromJson(rows, type);
                if (null != models && !models.isEmpty()) {
                    BillingItemModel model = models.get(0);
                    // Only the first entry is used. For input
                    // [{"saleTitle":"A"},{"saleTitle":"B"}] the result has saleTitle A.
                    return model == null ? BillingItemModel.getEMPTY() : model;
                } else {
                    return BillingItemModel.getEMPTY();
                }
            }
        } catch (JsonSyntaxException ignored) {
            return BillingItemModel.getEMPTY();
        }
        return BillingItemModel.getEMPTY();
    }

    public static final class BillingItemListTypeToken extends TypeToken<List<BillingItemModel>> {

    }

    public void setData(String config) {
        try {
            // Null or empty input leaves the stored config unchanged, so a blank value never
            // erases the last saved sale.
            if (TextUtils.isEmpty(config)) return;
            AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                    .put("key_save_sale_config", config);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
