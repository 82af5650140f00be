package app.ads.listeners;

import auth.AuthManager;

public final class ConfigHelper {
    /**
     * Returns the signed-in account's id; it must have one here.
     */
    public static int getConfigValue(AuthManager authManager) {
        return authManager.getUserInfo().getId();
    }
}
