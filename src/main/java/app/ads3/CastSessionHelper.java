/*
 * Returns the current Cast session from the shared CastContext's session manager; the result is
 * null when no session is connected.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public final class CastSessionHelper {
    public static CastSession getCastSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
