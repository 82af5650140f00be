/*
 * Every getter returns the same value, so the several names are interchangeable. Each one builds
 * an AuthManager over the given preferences and reads the stored user's premium field. Nothing is
 * cached, so each call reads the preferences again.
 */
package app.ads3;

import android.content.SharedPreferences;

import auth.AuthManager;

/**
 * Reads the signed-in user's subscription from the account the login and the payment save in these
 * preferences (AuthManager): 1 for a premium user, 0 otherwise (also when no one has signed in).
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static int getPremiumStatus(SharedPreferences preferences) {
        // A fresh AuthManager on each call means the most recently saved user is the one read.
        return new AuthManager(preferences).getUser().getPremium();
    }

    public static int getUserStatus(SharedPreferences preferences) {
        return getPremiumStatus(preferences);
    }

    public static int getUserPremium(SharedPreferences preferences) {
        return getPremiumStatus(preferences);
    }

    public static int getPremiumFlag(SharedPreferences preferences) {
        return getPremiumStatus(preferences);
    }

    public static int getPremium(SharedPreferences preferences) {
        return getPremiumStatus(preferences);
    }

    public static int getPlanType(SharedPreferences preferences) {
        return getPremiumStatus(preferences);
    }
}
