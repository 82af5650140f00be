/*
 * Share action for the details screen's share icon, holding one media title and id. Sharing builds
 * a plain-text ACTION_SEND intent. The text names the title and the app, links to the media by its
 * id and gives the app's install URL from settings.
 */
package app.streaming.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanbevel.ui.streaming.StreamingetailsActivity;

/**
 * Variant 0 arms the share icon with a variant-1 listener and sends through it. Any other variant
 * sends the text.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final int variant;
    public final String title;
    public final String mediaId;


    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0: {
                // The first click installs the listener that performs the share, and shares
                StreamingetailsActivity activity = this.activity;
                String str_title = this.title;
                String str_id = this.mediaId;
                // From now on, taps go straight to the variant-1 listener. performClick runs that
                // listener at once, so this first tap still shares.
                activity.binding.shareIcon.setOnClickListener(new ShareClickListener(activity, str_title, str_id, 1));
                activity.binding.shareIcon.performClick();
                return;
            }
            default: {
                StreamingetailsActivity activity = this.activity;
                String title = this.title;
                String str_id = this.mediaId;

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // The Uri values are joined in by their string form. For example, title Dune and
                // id 42 put 'Dune' and a link ending in /streaming/42 into the text.
                bundle.putString(Intent.EXTRA_TEXT, "Seen  '" + title + "' on " + activity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://share.example/streaming/" + str_id) + " -  Install the application via " + Uri.parse(activity.settingsManager.getSettings().getAppUrl()));
                sharingIntent.putExtras(bundle);
                sharingIntent.setType("text/plain");
                // No chooser is wrapped around the intent, so the system resolves ACTION_SEND
                // itself.
                activity.startActivity(sharingIntent);
                return;
            }
        }
    }

    public ShareClickListener(StreamingetailsActivity activity, String title, String mediaId, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.title = title;
        this.mediaId = mediaId;
    }
}
