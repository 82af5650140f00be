/*
 * Click listener that finishes the splash activity together with the activities below it in the
 * same task; both kind branches do the same thing.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import com.lanbevel.ui.splash.SplashActivity;

public final class SplashExitListener implements View.OnClickListener {

    public final Context context;
    public final int kind;

    public SplashExitListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The context must be a SplashActivity, or the cast in either branch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((SplashActivity) context).finishAffinity();
                break;
            default:
                ((SplashActivity) context).finishAffinity();
                break;
        }
    }


}
