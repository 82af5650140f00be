/*
 * Reads and writes one string under "access_token"; getToken always returns a Token, whose
 * accessToken is null until a token has been saved.
 */
package auth;

import android.content.SharedPreferences;

/** Keeps the account's access token in the app's preferences. */
public class TokenManager {
    private final SharedPreferences preferences;

    public TokenManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Token getToken() {
        return new Token(preferences.getString("access_token", null));
    }

    public void saveToken(String accessToken) {
        preferences.edit().putString("access_token", accessToken).apply();
    }
}
