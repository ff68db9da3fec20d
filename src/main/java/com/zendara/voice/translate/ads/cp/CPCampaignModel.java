/*
 * Data holder for one campaign, read and written by Gson using the JSON keys given in
 * @SerializedName. CPCampaignConfig stores one per placement, and the native views read its name,
 * description, images, package id and button styling.
 */
package com.zendara.voice.translate.ads.cp;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {
    @SerializedName("place")
    String place;
    /**
     * Shared instance returned for an empty place or an empty stored value; its setters can change
     * it, and it carries only the field defaults below.
     */
    public static CPCampaignModel EMPTY = new CPCampaignModel();
    @SerializedName("active")
    boolean active;
    @SerializedName("name")
    String name;
    @SerializedName("des")
    String des;
    @SerializedName("id")
    String id;
    @SerializedName("icon")
    String icon;
    @SerializedName("banner")
    String banner;
    /**
     * Gson creates instances through the implicit no-argument constructor, so these button
     * defaults stay when the JSON omits a key. Values must be color strings that Color.parseColor
     * accepts, or binding in the large view throws.
     */
    @SerializedName("background_cta")
    String backgroundCTA = "#FFAD31";
    @SerializedName("color_cta")
    String colorCTA = "#0F0F0F";
    /**
     * The views replace this label with "Open" when the package is installed.
     */
    @SerializedName("text_cta")
    String textCTA = "Download Now";

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of every field for logging, with string values quoted.
        final StringBuilder sb = new StringBuilder("GalleryCampaign{");
        sb.append("place='").append(place).append('\'');
        sb.append(", active=").append(active);
        sb.append(", name='").append(name).append('\'');
        sb.append(", des='").append(des).append('\'');
        sb.append(", id='").append(id).append('\'');
        sb.append(", icon='").append(icon).append('\'');
        sb.append(", banner='").append(banner).append('\'');
        sb.append(", backgroundCTA='").append(backgroundCTA).append('\'');
        sb.append(", colorCTA='").append(colorCTA).append('\'');
        sb.append(", textCTA='").append(textCTA).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
