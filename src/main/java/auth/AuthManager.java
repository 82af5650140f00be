/*
 * Stores one Gson-serialized account under the "user" preference key. Every read deserializes a
 * fresh object, so changes to a returned object persist only through saveUser. apply writes to
 * disk in the background, but reads in the same process see the new value at once.
 */
package auth;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import settings.SubscriptionStatus;

/** Keeps the signed-in account (name, email, subscription) in the app's preferences. */
public class AuthManager {
    private final SharedPreferences preferences;

    public AuthManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The account last saved; an empty one (not premium) when no one is signed in. */
    public SubscriptionStatus getUserInfo() {
        // The fallback JSON sets only premium to 0, so every other reference field of the result
        // stays null.
        SubscriptionStatus user = new Gson().fromJson(preferences.getString("user", "{\"premium\":0}"), SubscriptionStatus.class);
        return user;
    }

    public void saveUser(SubscriptionStatus user) {
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    /** Forgets the signed-in account: getUserInfo answers the empty one again. */
    public void deleteUser() {
        preferences.edit().remove("user").apply();
    }

    /** The signed-in account (see getUserInfo). */
    public SubscriptionStatus getUser() {
        return getUserInfo();
    }
}
