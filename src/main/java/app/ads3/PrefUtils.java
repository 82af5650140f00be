package app.ads3;

import android.content.SharedPreferences;

/**
 * Reads the signed-in user's subscription from the preferences the login stores it in: 1 for a
 * premium user, 0 otherwise (also when no one has signed in).
 */
public final class PrefUtils {
    public static final String PREMIUM = "premuim";

    private PrefUtils() {
    }

    public static int getPremiumStatus(SharedPreferences preferences) {
        return preferences.getInt(PREMIUM, 0);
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
