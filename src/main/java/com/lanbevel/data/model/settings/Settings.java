package com.lanbevel.data.model.settings;

import com.google.gson.annotations.SerializedName;

/** The app's settings as the backend serves them. */
public class Settings {
    @SerializedName("app_name")
    private String appName;

    public String getAppName() {
        return appName;
    }

    @SerializedName("applovin_interstitial_unitid")
    private String applovinInterstitialUnitId;

    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    @SerializedName("api_token")
    public String apiToken;

    public String getApiToken() {
        return apiToken;
    }
}
