/*
 * Holds the app configuration the backend returns, as filled in by Gson. Gson binds each field to
 * the JSON key named in its @SerializedName, not to its Java name, so a field can be renamed
 * safely but the key string must match the backend exactly. Int fields are either 1/0 flags or
 * plain numbers such as frequencies and delays; String fields are ids, keys, URLs or mode names. A
 * key the backend omits leaves the Java default: 0, read as off, for an int and null for a String.
 * Several getters are aliases that return one shared field.
 */
package com.lanbevel.data.model.settings;

import com.google.gson.annotations.SerializedName;

/** The app's settings as the backend serves them. Flags are 1 for on and 0 for off. */
public class Settings {
    /**
     * There are no setters and no constructor logic, so a private field changes only when Gson
     * builds a new Settings from JSON.
     */
    @SerializedName("app_name")
    private String appName;

    /**
     * apiKey, apiToken, requestKey and language are public, so any code can read or overwrite them
     * directly; apiKey and requestKey have no getter.
     */
    @SerializedName("api_key")
    public String apiKey;

    @SerializedName("api_token")
    public String apiToken;

    @SerializedName("request_key")
    public String requestKey;

    @SerializedName("language")
    public String language;

    /**
     * accessLevel is a number, not a flag: it is returned exactly as sent, and a missing key gives
     * 0, which cannot be told apart from a sent 0.
     */
    @SerializedName("access_level")
    private int accessLevel;

    /**
     * accountMode is likewise a number returned as sent, with 0 when the key is absent.
     */
    @SerializedName("account_mode")
    private int accountMode;

    /**
     * ad_banner and ad_interstitial are their own keys, separate from banner_enabled and
     * interstitial_enabled; each getter reads only its own flag.
     */
    @SerializedName("ad_banner")
    private int adBanner;

    @SerializedName("ad_interstitial")
    private int adInterstitial;

    /**
     * There are three distinct interstitial id keys: ad_mob_interstitial_id,
     * ad_unit_id_interstitial and interstitial_unit_id. None of them falls back to another when it
     * is null.
     */
    @SerializedName("ad_mob_interstitial_id")
    private String adMobInterstitialId;

    @SerializedName("ad_unit_id_banner")
    private String adUnitIdBanner;

    /**
     * ad_unit_id_facebook_interstitial and facebook_interstitial_id are separate keys with
     * separate getters.
     */
    @SerializedName("ad_unit_id_facebook_interstitial")
    private String adUnitIdFacebookInterstitial;

    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;

    /**
     * Kept as the raw string sent; nothing here checks that it is a valid URL.
     */
    @SerializedName("ad_web_view_url")
    private String adWebViewUrl;

    @SerializedName("admob_native")
    private int admobNative;

    @SerializedName("admob_native_unit_id")
    private String admobNativeUnitId;

    @SerializedName("anime_enabled")
    private int animeEnabled;

    /**
     * appLovinAdUnitId is returned by getAppLovinAdUnitId, getAppLovinInterstitialId and
     * getApplovinInterstitialUnitId, so changing this key changes all three.
     */
    @SerializedName("app_lovin_ad_unit_id")
    private String appLovinAdUnitId;

    /**
     * appNextPlacementId is read by both getAppNextPlacementId and getAppnextPlacementId.
     */
    @SerializedName("app_next_placement_id")
    private String appNextPlacementId;

    @SerializedName("app_url")
    private String appUrl;

    /**
     * applovin and applovin_enabled are two independent flags; one being 1 says nothing about the
     * other.
     */
    @SerializedName("applovin")
    private int applovin;

    @SerializedName("applovin_banner_unit_id")
    private String applovinBannerUnitId;

    @SerializedName("applovin_enabled")
    private int applovinEnabled;

    @SerializedName("applovin_reward_unit_id")
    private String applovinRewardUnitId;

    /**
     * appodealAppKey is returned by both getAppodealAppKey and getAppodealKey.
     */
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    /**
     * appodeal_banner and appodeal_interstitial are separate from the appodeal_enabled flag
     * declared further down.
     */
    @SerializedName("appodeal_banner")
    private int appodealBanner;

    @SerializedName("appodeal_interstitial")
    private int appodealInterstitial;

    /**
     * banner_enabled, banner_view_enabled, header_banner_enabled and ad_view_enabled are four
     * separate flags, each with its own getter.
     */
    @SerializedName("banner_enabled")
    private int bannerEnabled;

    @SerializedName("banner_unit_id")
    private String bannerUnitId;

    @SerializedName("banner_view_enabled")
    private int bannerViewEnabled;

    @SerializedName("cast_api_key")
    private String castApiKey;

    /**
     * default_cast_option and download_mode arrive as strings, not 1/0 flags, and are returned
     * unchanged.
     */
    @SerializedName("default_cast_option")
    private String defaultCastOption;

    @SerializedName("download_mode")
    private String downloadMode;

    /**
     * enable_download is the on/off flag and is independent of the download_mode string above.
     */
    @SerializedName("enable_download")
    private int enableDownload;

    @SerializedName("enable_external_downloaders")
    private int enableExternalDownloaders;

    @SerializedName("enable_webview")
    private int enableWebview;

    /**
     * external_player_option is an int kept apart from player_type near the end of the class; each
     * getter reads only its own key.
     */
    @SerializedName("external_player_option")
    private int externalPlayerOption;

    /**
     * Returned as sent; nothing in this class parses it.
     */
    @SerializedName("extra_value")
    private String extraValue;

    @SerializedName("facebook_banner")
    private int facebookBanner;

    @SerializedName("facebook_banner_unit_id")
    private String facebookBannerUnitId;

    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;

    @SerializedName("facebook_native")
    private int facebookNative;

    @SerializedName("facebook_native_unit_id")
    private String facebookNativeUnitId;

    @SerializedName("facebook_placement_id")
    private String facebookPlacementId;

    @SerializedName("favorite_online")
    private int favoriteOnline;

    /**
     * full_screen_ad_enabled and full_screen_ad_show are two separate ints; both default to 0 when
     * missing.
     */
    @SerializedName("full_screen_ad_enabled")
    private int fullScreenAdEnabled;

    @SerializedName("full_screen_ad_show")
    private int fullScreenAdShow;

    @SerializedName("full_screen_ad_unit_id")
    private String fullScreenAdUnitId;

    @SerializedName("genres_enabled")
    private int genresEnabled;

    @SerializedName("ima_ads")
    private int imaAds;

    /**
     * Stored as sent; this class does not join it with image paths or add a separator.
     */
    @SerializedName("image_base_url")
    private String imageBaseUrl;

    /**
     * interstitial_enabled, interstitial_show and interstitial_flag are three separate keys, each
     * read by its own getter.
     */
    @SerializedName("interstitial_enabled")
    private int interstitialEnabled;

    @SerializedName("interstitial_show")
    private int interstitialShow;

    @SerializedName("interstitial_unit_id")
    private String interstitialUnitId;

    /**
     * ironSourceAppKey is returned by both getIronSourceAppKey and getIronsourceAppKey.
     */
    @SerializedName("iron_source_app_key")
    private String ironSourceAppKey;

    /**
     * ironSourceId is returned by getIronSourceId and also by getIronSourceInterstitialId.
     */
    @SerializedName("iron_source_id")
    private String ironSourceId;

    /**
     * ironSourceInterstitialPlacement is read by both getIronSourceInterstitialPlacement and
     * getIronsourceInterstitialPlacement.
     */
    @SerializedName("iron_source_interstitial_placement")
    private String ironSourceInterstitialPlacement;

    @SerializedName("iron_source_placement_name")
    private String ironSourcePlacementName;

    /**
     * ironsource_banner is a different key from iron_source_banner_enabled further down; the names
     * are similar but the values are separate.
     */
    @SerializedName("ironsource_banner")
    private int ironsourceBanner;

    @SerializedName("ironsource_banner_placement")
    private String ironsourceBannerPlacement;

    @SerializedName("ironsource_banner_placement_name")
    private String ironsourceBannerPlacementName;

    @SerializedName("ironsource_interstitial")
    private int ironsourceInterstitial;

    @SerializedName("ironsource_reward_placement_name")
    private String ironsourceRewardPlacementName;

    /**
     * live_data_mode is a number, not a flag, and is returned exactly as sent.
     */
    @SerializedName("live_data_mode")
    private int liveDataMode;

    @SerializedName("movies_tab_enabled")
    private int moviesTabEnabled;

    @SerializedName("networks_enabled")
    private int networksEnabled;

    /**
     * networks_layout arrives as a string, unlike the networks_enabled int flag above it.
     */
    @SerializedName("networks_layout")
    private String networksLayout;

    @SerializedName("next_episode_ads")
    private int nextEpisodeAds;

    /**
     * next_episode_delay is a number rather than a flag, and is 0 when the backend leaves it out.
     */
    @SerializedName("next_episode_delay")
    private int nextEpisodeDelay;

    @SerializedName("player_choice_mode")
    private int playerChoiceMode;

    @SerializedName("quality_mode")
    private int qualityMode;

    @SerializedName("referer")
    private String referer;

    /**
     * resolver_config and resolver_key are kept as raw strings; nothing in this class parses or
     * checks them.
     */
    @SerializedName("resolver_config")
    private String resolverConfig;

    @SerializedName("resolver_key")
    private String resolverKey;

    /**
     * resume_offline and resume_enabled (declared later) are independent flags.
     */
    @SerializedName("resume_offline")
    private int resumeOffline;

    /**
     * rewarded_ad_network is a string, separate from the rewarded_ads and rewarded_unlock int
     * flags.
     */
    @SerializedName("rewarded_ad_network")
    private String rewardedAdNetwork;

    @SerializedName("rewarded_ads")
    private int rewardedAds;

    @SerializedName("rewarded_unlock")
    private int rewardedUnlock;

    @SerializedName("secure_screen")
    private int secureScreen;

    /**
     * serie_api_key, tmdb_api_key and the public apiKey are three distinct keys.
     */
    @SerializedName("serie_api_key")
    private String serieApiKey;

    @SerializedName("series_tab_enabled")
    private int seriesTabEnabled;

    /**
     * server_dialog_selection and server_selection are separate ints with separate getters.
     */
    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;

    @SerializedName("server_selection")
    private int serverSelection;

    /**
     * startAppId is returned by both getStartAppId and getStartappId.
     */
    @SerializedName("start_app_id")
    private String startAppId;

    @SerializedName("startapp_banner")
    private int startappBanner;

    @SerializedName("startapp_interstitial")
    private int startappInterstitial;

    @SerializedName("streaming")
    private int streaming;

    @SerializedName("supported_hosts_key")
    private String supportedHostsKey;

    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;

    /**
     * unity_banner is separate from unity_banner_enabled declared later, and unity_show is a third
     * independent int.
     */
    @SerializedName("unity_banner")
    private int unityBanner;

    @SerializedName("unity_banner_placement_id")
    private String unityBannerPlacementId;

    @SerializedName("unity_interstitial")
    private int unityInterstitial;

    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;

    @SerializedName("unity_show")
    private int unityShow;

    @SerializedName("use_alt_videos")
    private int useAltVideos;

    @SerializedName("user_agent")
    private String userAgent;

    /**
     * The vungle keys come in near-duplicate pairs such as vungle_placement and
     * vungle_placement_id. Each is its own field and getter, so check the exact key when wiring
     * one up.
     */
    @SerializedName("vungle_banner")
    private int vungleBanner;

    @SerializedName("vungle_banner_placement")
    private String vungleBannerPlacement;

    @SerializedName("vungle_banner_placement_name")
    private String vungleBannerPlacementName;

    @SerializedName("vungle_interstitial")
    private int vungleInterstitial;

    @SerializedName("vungle_interstitial_placement")
    private String vungleInterstitialPlacement;

    @SerializedName("vungle_interstitial_placement_name")
    private String vungleInterstitialPlacementName;

    @SerializedName("vungle_placement")
    private String vunglePlacement;

    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;

    @SerializedName("vungle_reward_placement_id")
    private String vungleRewardPlacementId;

    /**
     * watchAdsToUnlock is returned by getWatchAdsToUnlock, getEnableWatchAds and
     * getWatchAdsToUnlockPlayer, so all three always agree.
     */
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;

    @SerializedName("webview_ad")
    private int webviewAd;

    /**
     * Getters return the stored value with no conversion; flags stay ints, so callers compare them
     * with 1 or 0 themselves.
     */
    public String getAppName() {
        return appName;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getAccountMode() {
        return accountMode;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public String getAdMobInterstitialId() {
        return adMobInterstitialId;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public String getAdUnitIdFacebookInterstitial() {
        return adUnitIdFacebookInterstitial;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    public int getAdmobNative() {
        return admobNative;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public int getAnimeEnabled() {
        return animeEnabled;
    }

    /**
     * Returns the public apiToken field, which code may also assign directly.
     */
    public String getApiToken() {
        return apiToken;
    }

    public String getAppLovinAdUnitId() {
        return appLovinAdUnitId;
    }

    /**
     * Returns appLovinAdUnitId, the same value as getAppLovinAdUnitId; there is no separate
     * interstitial key behind it.
     */
    public String getAppLovinInterstitialId() {
        return appLovinAdUnitId;
    }

    public String getAppNextPlacementId() {
        return appNextPlacementId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getApplovin() {
        return applovin;
    }

    public String getApplovinBannerUnitId() {
        return applovinBannerUnitId;
    }

    public int getApplovinEnabled() {
        return applovinEnabled;
    }

    /**
     * Another alias of appLovinAdUnitId.
     */
    public String getApplovinInterstitialUnitId() {
        return appLovinAdUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    /**
     * Alias of getAppNextPlacementId; both read appNextPlacementId.
     */
    public String getAppnextPlacementId() {
        return appNextPlacementId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    /**
     * Alias of getAppodealAppKey.
     */
    public String getAppodealKey() {
        return appodealAppKey;
    }

    public int getBannerEnabled() {
        return bannerEnabled;
    }

    public String getBannerUnitId() {
        return bannerUnitId;
    }

    public int getBannerViewEnabled() {
        return bannerViewEnabled;
    }

    public String getCastApiKey() {
        return castApiKey;
    }

    /** The interstitial network, as the player's panels name it (and getType). */
    public String getConfiguredValue() {
        // Reads interstitialAdNetwork, the same field that getInterstitialAdNetwork returns, so
        // the three getters cannot disagree.
        return interstitialAdNetwork;
    }

    public String getDefaultCastOption() {
        return defaultCastOption;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getEnableExternalDownloaders() {
        return enableExternalDownloaders;
    }

    /** Watch ads to unlock, as the player's series panel names it (and getWatchAdsToUnlockPlayer, its episodes panel). */
    public int getEnableWatchAds() {
        return watchAdsToUnlock;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public int getExternalPlayerOption() {
        return externalPlayerOption;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public int getFacebookBanner() {
        return facebookBanner;
    }

    public String getFacebookBannerUnitId() {
        return facebookBannerUnitId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public int getFacebookNative() {
        return facebookNative;
    }

    public String getFacebookNativeUnitId() {
        return facebookNativeUnitId;
    }

    public String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getFullScreenAdEnabled() {
        return fullScreenAdEnabled;
    }

    public int getFullScreenAdShow() {
        return fullScreenAdShow;
    }

    public String getFullScreenAdUnitId() {
        return fullScreenAdUnitId;
    }

    public int getGenresEnabled() {
        return genresEnabled;
    }

    public int getImaAds() {
        return imaAds;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public int getInterstitialEnabled() {
        return interstitialEnabled;
    }

    public int getInterstitialShow() {
        return interstitialShow;
    }

    public String getInterstitialUnitId() {
        return interstitialUnitId;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public String getIronSourceId() {
        return ironSourceId;
    }

    /**
     * Returns ironSourceId, the same value as getIronSourceId.
     */
    public String getIronSourceInterstitialId() {
        return ironSourceId;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironSourceInterstitialPlacement;
    }

    public String getIronSourcePlacementName() {
        return ironSourcePlacementName;
    }

    /**
     * Alias of getIronSourceAppKey.
     */
    public String getIronsourceAppKey() {
        return ironSourceAppKey;
    }

    public int getIronsourceBanner() {
        return ironsourceBanner;
    }

    public String getIronsourceBannerPlacement() {
        return ironsourceBannerPlacement;
    }

    public String getIronsourceBannerPlacementName() {
        return ironsourceBannerPlacementName;
    }

    public int getIronsourceInterstitial() {
        return ironsourceInterstitial;
    }

    /**
     * Alias of getIronSourceInterstitialPlacement.
     */
    public String getIronsourceInterstitialPlacement() {
        return ironSourceInterstitialPlacement;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacementName;
    }

    public int getLiveDataMode() {
        return liveDataMode;
    }

    public int getMoviesTabEnabled() {
        return moviesTabEnabled;
    }

    public int getNetworksEnabled() {
        return networksEnabled;
    }

    public String getNetworksLayout() {
        return networksLayout;
    }

    public int getNextEpisodeAds() {
        return nextEpisodeAds;
    }

    public int getNextEpisodeDelay() {
        return nextEpisodeDelay;
    }

    public int getPlayerChoiceMode() {
        return playerChoiceMode;
    }

    public int getQualityMode() {
        return qualityMode;
    }

    public String getReferer() {
        return referer;
    }

    public String getResolverConfig() {
        return resolverConfig;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public int getRewardedAds() {
        return rewardedAds;
    }

    public int getRewardedUnlock() {
        return rewardedUnlock;
    }

    public int getSecureScreen() {
        return secureScreen;
    }

    public String getSerieApiKey() {
        return serieApiKey;
    }

    public int getSeriesTabEnabled() {
        return seriesTabEnabled;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public int getServerSelection() {
        return serverSelection;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    /**
     * Alias of getStartAppId.
     */
    public String getStartappId() {
        return startAppId;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public int getStreaming() {
        return streaming;
    }

    public String getSupportedHostsKey() {
        return supportedHostsKey;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    /**
     * Returns interstitialAdNetwork, like getConfiguredValue and getInterstitialAdNetwork; null
     * when the key is absent.
     */
    public String getType() {
        return interstitialAdNetwork;
    }

    public int getUnityBanner() {
        return unityBanner;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public int getUnityInterstitial() {
        return unityInterstitial;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public int getUnityShow() {
        return unityShow;
    }

    public int getUseAltVideos() {
        return useAltVideos;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getVungleBanner() {
        return vungleBanner;
    }

    public String getVungleBannerPlacement() {
        return vungleBannerPlacement;
    }

    public String getVungleBannerPlacementName() {
        return vungleBannerPlacementName;
    }

    public int getVungleInterstitial() {
        return vungleInterstitial;
    }

    public String getVungleInterstitialPlacement() {
        return vungleInterstitialPlacement;
    }

    public String getVungleInterstitialPlacementName() {
        return vungleInterstitialPlacementName;
    }

    public String getVunglePlacement() {
        return vunglePlacement;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    /**
     * Returns watchAdsToUnlock, the same value as getWatchAdsToUnlock.
     */
    public int getWatchAdsToUnlockPlayer() {
        return watchAdsToUnlock;
    }

    public int getWebviewAd() {
        return webviewAd;
    }

    /**
     * Gson ignores declaration order, so fields declared after the getters map the same way; the
     * Java name adTagUrl is bound to the key ad_tag.
     */
    @SerializedName("ad_tag")
    private String adTagUrl;

    public String getAdTagUrl() {
        return adTagUrl;
    }

    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    @SerializedName("metadata_source")
    private String metadataSource;


    @SerializedName("resume_enabled")
    private int resumeEnabled;

    /**
     * app_id, app_key and app_secret are generic keys, not tied to any per-network field above;
     * each is returned as sent.
     */
    @SerializedName("app_id")
    private String appId;

    @SerializedName("app_key")
    private String appKey;

    @SerializedName("app_secret")
    private String appSecret;

    @SerializedName("banner_placement")
    private String bannerPlacement;

    /**
     * ad_view_enabled pairs with ad_view_id only by name; the class does not check that an id is
     * present when the flag is 1.
     */
    @SerializedName("ad_view_enabled")
    private int adViewEnabled;

    @SerializedName("ad_view_id")
    private String adViewId;

    @SerializedName("appodeal_enabled")
    private int appodealEnabled;

    @SerializedName("interstitial_flag")
    private int interstitialFlag;

    @SerializedName("header_banner_enabled")
    private int headerBannerEnabled;

    @SerializedName("start_app_enabled")
    private int startAppEnabled;

    /**
     * ad_provider_1 and ad_provider_2 are plain numbers returned as sent, or 0 when absent.
     */
    @SerializedName("ad_provider_1")
    private int adProvider1;

    @SerializedName("ad_provider_2")
    private int adProvider2;

    @SerializedName("unity_banner_enabled")
    private int unityBannerEnabled;

    @SerializedName("unity_placement_id")
    private String unityPlacementId;

    /**
     * native_ad_enabled and native_fb_enabled are separate from the admob_native and
     * facebook_native flags above.
     */
    @SerializedName("native_ad_enabled")
    private int nativeAdEnabled;

    @SerializedName("native_ad_unit_id")
    private String nativeAdUnitId;

    @SerializedName("native_fb_enabled")
    private int nativeFbEnabled;

    @SerializedName("native_fb_placement_id")
    private String nativeFbPlacementId;

    @SerializedName("iron_source_banner_enabled")
    private int ironSourceBannerEnabled;

    @SerializedName("iron_source_banner_id")
    private String ironSourceBannerId;

    @SerializedName("iron_interstitial_enabled")
    private int ironInterstitialEnabled;

    /**
     * The frequency fields are counts rather than flags; a missing key gives 0, which the class
     * returns without substituting a default.
     */
    @SerializedName("iron_interstitial_frequency")
    private int ironInterstitialFrequency;

    @SerializedName("appnext_banner_enabled")
    private int appnextBannerEnabled;

    @SerializedName("appnext_interstitial_enabled")
    private int appnextInterstitialEnabled;

    @SerializedName("appnext_interstitial_frequency")
    private int appnextInterstitialFrequency;

    @SerializedName("vungle_banner_enabled")
    private int vungleBannerEnabled;

    @SerializedName("vungle_interstitial_enabled")
    private int vungleInterstitialEnabled;

    @SerializedName("vungle_interstitial_frequency")
    private int vungleInterstitialFrequency;

    /**
     * max_placement_ids is a single string, stored exactly as sent; nothing here splits it into
     * separate ids.
     */
    @SerializedName("max_placement_ids")
    private String maxPlacementIds;

    @SerializedName("max_interstitial_enabled")
    private int maxInterstitialEnabled;

    @SerializedName("max_interstitial_frequency")
    private int maxInterstitialFrequency;

    @SerializedName("max_banner_enabled")
    private int maxBannerEnabled;

    @SerializedName("max_banner_id")
    private String maxBannerId;

    /**
     * poster_available and login_enabled are 1/0 flags like the rest, and are 0 when absent.
     */
    @SerializedName("poster_available")
    private int posterAvailable;

    @SerializedName("login_enabled")
    private int loginEnabled;

    public String getMetadataSource() {
        return metadataSource;
    }

    public String getLanguage() {
        return language;
    }

    public int getResumeEnabled() {
        return resumeEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getBannerPlacement() {
        return bannerPlacement;
    }

    public int getAdViewEnabled() {
        return adViewEnabled;
    }

    public String getAdViewId() {
        return adViewId;
    }

    public int getAppodealEnabled() {
        return appodealEnabled;
    }

    public int getInterstitialFlag() {
        return interstitialFlag;
    }

    public int getHeaderBannerEnabled() {
        return headerBannerEnabled;
    }

    public int getStartAppEnabled() {
        return startAppEnabled;
    }

    public int getAdProvider1() {
        return adProvider1;
    }

    public int getAdProvider2() {
        return adProvider2;
    }

    public int getUnityBannerEnabled() {
        return unityBannerEnabled;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public int getNativeAdEnabled() {
        return nativeAdEnabled;
    }

    public String getNativeAdUnitId() {
        return nativeAdUnitId;
    }

    public int getNativeFbEnabled() {
        return nativeFbEnabled;
    }

    public String getNativeFbPlacementId() {
        return nativeFbPlacementId;
    }

    public int getIronSourceBannerEnabled() {
        return ironSourceBannerEnabled;
    }

    public String getIronSourceBannerId() {
        return ironSourceBannerId;
    }

    public int getIronInterstitialEnabled() {
        return ironInterstitialEnabled;
    }

    public int getIronInterstitialFrequency() {
        return ironInterstitialFrequency;
    }

    public int getAppnextBannerEnabled() {
        return appnextBannerEnabled;
    }

    public int getAppnextInterstitialEnabled() {
        return appnextInterstitialEnabled;
    }

    public int getAppnextInterstitialFrequency() {
        return appnextInterstitialFrequency;
    }

    public int getVungleBannerEnabled() {
        return vungleBannerEnabled;
    }

    public int getVungleInterstitialEnabled() {
        return vungleInterstitialEnabled;
    }

    public int getVungleInterstitialFrequency() {
        return vungleInterstitialFrequency;
    }

    public String getMaxPlacementIds() {
        return maxPlacementIds;
    }

    public int getMaxInterstitialEnabled() {
        return maxInterstitialEnabled;
    }

    public int getMaxInterstitialFrequency() {
        return maxInterstitialFrequency;
    }

    public int getMaxBannerEnabled() {
        return maxBannerEnabled;
    }

    public String getMaxBannerId() {
        return maxBannerId;
    }

    public int getPosterAvailable() {
        return posterAvailable;
    }

    public int getLoginEnabled() {
        return loginEnabled;
    }

    /** The payment methods on offer (1 on): a plan opens the screen of both, or of the only one on. */
    @SerializedName("stripe_enabled")
    private int stripeEnabled;

    @SerializedName("paypal_enabled")
    private int paypalEnabled;

    /** The privacy policy that the settings' row shows. */
    @SerializedName("privacy_policy")
    private String privacyPolicy;

    /**
     * Returns 0 when the key is missing, which reads as that payment method being off.
     */
    public int getStripeEnabled() {
        return stripeEnabled;
    }

    public int getPaypalEnabled() {
        return paypalEnabled;
    }

    /**
     * null when the backend sends no privacy_policy key.
     */
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    /**
     * interstitial_ad_network backs three getters: getInterstitialAdNetwork, getConfiguredValue
     * and getType.
     */
    @SerializedName("interstitial_ad_network")
    private String interstitialAdNetwork;

    public String getInterstitialAdNetwork() {
        return interstitialAdNetwork;
    }

    /** The link resolver's server, when the backend names one. */
    @SerializedName("server_url")
    private String serverUrl;

    public String getServerUrl() {
        return serverUrl;
    }

    /** The Cast receiver app that hosted sources are sent to; none means the default receiver. */
    @SerializedName("cast_receiver_id")
    private String castReceiverId;

    /** 1 offers the outside players (VLC, MX Player, web cast) before a source plays. */
    @SerializedName("player_type")
    private int playerType;

    public String getCastReceiverId() {
        return castReceiverId;
    }

    /**
     * Returns player_type as sent; a missing key gives 0.
     */
    public int getPlayerType() {
        return playerType;
    }
}
