/*
 * Holds cross-promotion campaign data in app preferences, one JSON-serialized CPCampaignModel per
 * placement key. setData takes a JSON array, splits it by each item's place and stores each item
 * under that key. getCamp reads one entry back and parses it. The shared AppPreference is the only
 * state between them, so getCamp sees stored data only after setData has run; until then it falls
 * back to a built-in default string.
 */
package com.zendara.voice.translate.ads.cp;

import android.text.TextUtils;

import com.zendara.voice.translate.base.AppPreference;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.zendara.voice.translate.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CPCampaignConfig {
    /**
     * Created lazily by get(), whose synchronization makes creation happen once.
     */
    public static volatile CPCampaignConfig instance;
    /**
     * Resolved through Koin on the first getValue() call, not at construction.
     */
    public final Lazy<AppPreference>
        appPreference = KoinJavaComponent.inject(AppPreference.class);

    public static synchronized CPCampaignConfig get() {
        if (instance == null) {
            instance = new CPCampaignConfig();
        }
        return instance;
    }

    public CPCampaignModel getCamp(String place) {
        try {
            if (TextUtils.isEmpty(place)) {
                return CPCampaignModel.EMPTY;
            }
            // The place is used directly as the preference key; when nothing is stored under it,
            // the decoded built-in default is parsed instead, whatever the place.
            String pref = appPreference.getValue().getString(place, DeviceUtil.decodeBase64(
                "eyJwbGFjZSI6ImNwX2ludHJvIiwibmFtZSI6IkJhc3MgQm9vc3RlciwgVm9sdW1lIEJvb3N0ZXIiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiUG93ZXJmdWwgRXh0cmEgQmFzcyBCb29zdGVyLFZvbHVtZSBCb29zdGVyIGJvb3N0IHNvdW5kIE1BWCIsImlkIjoiY29tLnZib29zdGVyLnZvbHVtZWJvb3N0ZXIuYmFzc2Jvb3N0ZXIuc291bmQuZW5oYW5jZXIuZXF1YWxpemVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vbHhDTlctbnQ1Y0pYTHFBS3AzakNoMkE2eXV4bzdISTRQMDc1Vld3TVhiRWFzUC1hQVg2ZEMwQy1TYmtQekQzSlJZZXE9dzI0MC1oNDgwLXJ3IiwiYmFubmVyIjoiaHR0cHM6Ly9saDMuZ29vZ2xldXNlcmNvbnRlbnQuY29tL1p0WEh1ZThRTm51RUpQbGdFR19WT3NfbFY3YXZCM3R0OTBYZ21zN0luMWhHNmVuSDZUeTFxLW93TEhoYWhVMm5TYlkiLCJiYWNrZ3JvdW5kX2N0YSI6IiM3NjdBQ0IiLCJjb2xvcl9jdGEiOiIjRkZGRkZGIiwidGV4dF9jdGEiOiJEb3dubG9hZCJ9"));
            if (TextUtils.isEmpty(pref)) {
                return CPCampaignModel.EMPTY;
            }
            Gson gson = new Gson();
            return gson.fromJson(pref, CPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when lookup or parsing throws; the views treat null like a missing campaign
        // and hide themselves.
        return null;
    }

    public void setData(String data) {
        try {
            LogUtil.m(data);
            if (TextUtils.isEmpty(data)) return;
            Gson gson = new Gson();
            List<CPCampaignModel> list = gson.fromJson(data, new TypeToken<List<CPCampaignModel>>() {
            }.getType());
            if (list == null) return;
            for (CPCampaignModel item : list) {
                try {
                    // A later item with the same place overwrites an earlier one; for example,
                    // items with places cp_intro and cp_exit are written under those two keys.
                    appPreference.getValue().putString(item.getPlace(), new Gson().toJson(item));
                } catch (Exception e) {
                    // The rethrown exception lands in the outer catch, which ends the loop, so
                    // items after a failing one are not stored.
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
