/*
 * Click listener shared by the two social buttons on the cast detail screen. kind selects which
 * profile id to read from Credits. When that id is present, it builds a profile address by
 * appending the id to the site's base address and fires a VIEW intent. When the id is null, it
 * shows a short toast.
 */
package app.ui.cast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanbevel.ui.casts.CastDetailsActivity;

import java.util.Objects;

import app.data.response.Credits;

public final class SocialLinkClickListener implements View.OnClickListener {

    // 0 opens Twitter, any other value opens Instagram
    public final int kind;
    public final CastDetailsActivity activity;
    public final Credits cast;

    @Override
    public final void onClick(View arg) {
        if (kind != 0) {
            // @Instagram
            final Activity host = this.activity;
            final Credits credits = this.cast;
            // Throws at once if the listener was built without an activity.
            Objects.requireNonNull(host);
            // Only a null id shows the toast; any other value is appended to the base address.
            if (credits.getInstagramId() != null) {
                // ACTION_VIEW leaves it to the system to pick the app that opens the address.
                host.startActivity((new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.instagram.com/" + credits.getInstagramId())))
                );
            } else {
                Toast.makeText(host, "No Instagram Found", Toast.LENGTH_SHORT).show();
            }
        } else {
            // @Twitter
            final Activity host = this.activity;
            final Credits credits = this.cast;
            Objects.requireNonNull(host);
            // Same rule as the other branch: a null id shows a toast, and any other value opens
            // the profile.
            if (credits.getTwitterId() != null) {
                host.startActivity((new Intent("android.intent.action.VIEW",
                        Uri.parse("https://twitter.com/" + credits.getTwitterId())))
                );
            } else {
                Toast.makeText(host, "No Twitter Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public SocialLinkClickListener(CastDetailsActivity activity, Credits cast, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.cast = cast;
    }
}
