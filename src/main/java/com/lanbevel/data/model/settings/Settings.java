package com.lanbevel.data.model.settings;

import com.google.gson.annotations.SerializedName;

/** The app's settings as the backend serves them. */
public class Settings {
    @SerializedName("app_name")
    private String appName;

    public String getAppName() {
        return appName;
    }

    @SerializedName("serie_api_key")
    private String serieApiKey;

    public String getSerieApiKey() {
        return serieApiKey;
    }
}
