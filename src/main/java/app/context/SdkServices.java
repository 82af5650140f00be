/*
 * Keeps only the application context of whatever context it is given, so no activity is held.
 */
package app.context;

import android.content.Context;

/**
 * The services a ContextHolder reaches, bound to the application's context.
 */
public class SdkServices {

    public final Context context;

    public SdkServices(Context context) {
        this.context = context.getApplicationContext();
    }
}
