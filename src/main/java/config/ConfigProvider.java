/*
 * Exposes the app's settings from ApiProvider under the name getAds, reading them again on each
 * call instead of keeping them.
 */
package config;

import com.lanbevel.data.model.settings.Settings;

import network.ApiProvider;

/** The backend's configuration: its ad settings come with the app's settings. */
public class ConfigProvider {
    private final ApiProvider apiProvider;

    public ConfigProvider(ApiProvider apiProvider) {
        this.apiProvider = apiProvider;
    }

    public Settings getAds() {
        return apiProvider.getSettings();
    }
}
