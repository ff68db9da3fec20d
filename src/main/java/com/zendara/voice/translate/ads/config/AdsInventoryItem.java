/*
 * Describes one ad placement as decoded by Gson from the inventory JSON. Each field is bound to
 * the key in its annotation. Gson builds the object with the default constructor, so the field
 * initializers supply the value for any key the JSON leaves out. AdsInventoryManager stores items
 * as JSON under their name and decodes a fresh item on each lookup. isEnableAdmob combines the
 * item's own flags with SourceHelper's global switch.
 */
package com.zendara.voice.translate.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {
    /**
     * This shared, mutable instance is the fallback for unknown placements.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    @SerializedName("name")
    private String name = "";

    /**
     * Defaults to "admob", the only value isEnableAdmob accepts, so an entry without "an" counts
     * as an AdMob placement.
     */
    @SerializedName("an")
    private String an = "admob";

    @SerializedName("active")
    private boolean active = true;

    /**
     * The defaults apply per missing key. For example, the entry {"name":"x"} decodes with cap 2,
     * capSecond 30, when "before" and active true.
     */
    @SerializedName("cap")
    private int cap = 2;

    @SerializedName("cap_second")
    private int capSecond = 30;

    @SerializedName("when")
    private String when = "before";

    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;

    @SerializedName("country_special")
    private String countrySpecial = "";

    @SerializedName("cap_country") // capping dành cho quốc gia đặc biệt
    private int capCountry = 2;

    @SerializedName("is_collapse_banner")
    private boolean isCollapseBanner = true;

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCap() {
        return cap;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public int getCapSecond() {
        return capSecond;
    }

    public void setCapSecond(int capSecond) {
        this.capSecond = capSecond;
    }

    /**
     * The && chain short-circuits, so SourceHelper is consulted only for active items. The network
     * match is exact and case-sensitive: "AdMob" gives false. If the JSON sets "an" to null,
     * getAn() returns null and equals throws NullPointerException.
     */
    public boolean isEnableAdmob() {
        return this.isActive() && SourceHelper.getInstance().isAllowLoadAd() && this.getAn().equals("admob");
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public boolean isCollapseBanner() {
        return isCollapseBanner;
    }

    public void setCollapseBanner(boolean collapseBanner) {
        isCollapseBanner = collapseBanner;
    }

    /**
     * Lists every field except capSecond, so log output does not show that value.
     */
    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                ", isCollapseBanner=" + isCollapseBanner +
                '}';
    }
}
