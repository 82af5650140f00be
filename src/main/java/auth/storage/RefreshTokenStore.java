/*
 * One shared refresh-token preference store, created when the class initialises.
 * AppContextHolder.context must therefore be set before this class is first used.
 */
package auth.storage;

import common.AppContextHolder;

public class RefreshTokenStore extends EncryptedPreferences {
    public static RefreshTokenStore instance = new RefreshTokenStore();

    public RefreshTokenStore() {
        super(AppContextHolder.context, "com.paypal.android.authcore.refreshToken");
    }

    public void clear2() {
        prefs.edit().clear().commit();
    }
}
