/*
 * Opens a trailer in the app's main player when the user picks an entry from a dialog list. The
 * listener holds the context, title, trailer options and a key. On click, the chosen position
 * selects a quality option. MediaIntentFactory packs that option's URL with the title and key into
 * a media object. The object is attached to an intent for EasyPlexMainPlayer, which is then
 * started from the stored context.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.MediaIntentFactory;
import quality.QualityOption;

public final class TrailerClickListener implements DialogInterface.OnClickListener {
    // Both variants open the selected trailer in the player.
    public final int kind;
    public final Context context;
    public final String key;
    public final String title;
    /**
     * The clicked position is used directly as an index into this list, so the list must have the
     * same order and length as the dialog's entries.
     */
    public final ArrayList<QualityOption> trailers;

	public TrailerClickListener(Context context, String title, ArrayList<QualityOption> trailers, String key, int kind) {
        this.kind = kind;
        this.context = context;
        this.title = title;
        this.trailers = trailers;
        this.key = key;
    }

    /**
     * Builds the player intent for position i. A position outside the trailers list makes get
     * throw IndexOutOfBoundsException before anything is started.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context;
        String title;
        String type;
        String typeId;
        String value;
        Intent intent;
        switch (this.kind) {
            case 0:
                context = this.context;
                title = this.title;
                type = "trailer";
                // Only the type id "4", the type "trailer", the title, the URL and the key are
                // set; every other argument of the factory call is null or zero.
                typeId = "4";
                value = this.trailers.get(i).url;
                intent = new Intent(context, EasyPlexMainPlayer.class);
                // The media object is stored under the extra name "easyplex_media_key", so the
                // started activity has to look it up by exactly that name.
                intent.putExtra("easyplex_media_key", MediaIntentFactory.create(typeId, (String) null, (String) null, type, title, value, this.key, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, 0, 0, (String) null, (String) null, 0.0f));
                context.startActivity(intent);
                return;
            // Any kind other than 0 lands here and runs the same steps as case 0, so the result
            // does not depend on kind.
            default:
                context = this.context;
                title = this.title;
                type = "trailer";
                typeId = "4";
                value = this.trailers.get(i).url;
                intent = new Intent(context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", MediaIntentFactory.create(typeId, (String) null, (String) null, type, title, value, this.key, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, 0, 0, (String) null, (String) null, 0.0f));
                context.startActivity(intent);
                return;
        }
    }
}
