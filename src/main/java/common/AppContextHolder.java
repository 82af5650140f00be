/*
 * A static, writable holder whose context stays null until some code assigns it.
 */
package common;

import android.content.Context;

/** The application context that the token stores open their preferences with. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
