package com.lanbevel.data.model.settings;

import com.google.gson.annotations.SerializedName;

/** The app's settings as the backend serves them. */
public class Settings {
    @SerializedName("app_name")
    private String appName;

    public String getAppName() {
        return appName;
    }

    @SerializedName("facebook_native")
    private int facebookNative;

    @SerializedName("facebook_native_unit_id")
    private String facebookNativeUnitId;

    public int getFacebookNative() {
        return facebookNative;
    }

    public String getFacebookNativeUnitId() {
        return facebookNativeUnitId;
    }

    @SerializedName("api_token")
    public String apiToken;

    @SerializedName("genres_enabled")
    private int genresEnabled;

    @SerializedName("networks_enabled")
    private int networksEnabled;

    @SerializedName("networks_layout")
    private String networksLayout;

    public int getGenresEnabled() {
        return genresEnabled;
    }

    public int getNetworksEnabled() {
        return networksEnabled;
    }

    public String getNetworksLayout() {
        return networksLayout;
    }
}
