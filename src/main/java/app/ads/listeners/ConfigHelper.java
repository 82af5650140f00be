package app.ads.listeners;

import config.ConfigSource;

public final class ConfigHelper {
    /**
     * Returns the config user's id; getUser() must not be null here.
     */
    public static int getConfigValue(ConfigSource configSource) {
        return configSource.getUser().getUserId();
    }
}
