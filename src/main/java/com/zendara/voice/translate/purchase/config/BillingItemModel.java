/*
 * Holds the sale settings that Gson maps from JSON. Each field reads the key named in its
 * SerializedName. When a key is absent, the CTA colour and text fields keep their initial values
 * and the other fields stay null.
 */
package com.zendara.voice.translate.purchase.config;

import com.google.gson.annotations.SerializedName;

public class BillingItemModel {

    /**
     * getEMPTY returns this one shared, mutable instance, so writing to its fields changes the
     * fallback that every caller sees.
     */
    public static BillingItemModel EMPTY = new BillingItemModel();

    @SerializedName("backgroundCta")
    public String backgroundCTA = "#2D73E5";

    @SerializedName("colorCTA")
    public String colorCTA = "#FFFFFF";

    @SerializedName("endDateString")
    public String endDateString;

    @SerializedName("bannerUrl")
    public String bannerUrl;

    @SerializedName("textCTA")
    public String textCTA = "Get Now";

    @SerializedName("saleDesc")
    public String saleDesc;

    @SerializedName("keySaleIAP")
    public String keySaleIAP;

    @SerializedName("keySaleSub")
    public String keySaleSub;

    @SerializedName("saleTitle")
    public String saleTitle;

    @SerializedName("startDateString")
    public String startDateString;

    public static BillingItemModel getEMPTY() {
        return EMPTY;
    }
}
