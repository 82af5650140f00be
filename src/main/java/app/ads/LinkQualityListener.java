/*
 * Receives the qualities that CastHelper resolves for a supported-host link sent from
 * InterstitialAdManager.playMedia and turns them into playback. With several qualities it shows a
 * picker whose QualityClickListener builds the play model. With one quality it builds the model
 * from the first entry and plays it at once. The model is stored in the adapter's selectedStream
 * before being passed to the player activity.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api.CastHelper;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.MediaIntentFactory;

import java.util.ArrayList;

public class LinkQualityListener implements CastHelper.MediaItemBinderInner {
    public final InterstitialAdManager owner;
    public final Media media;
    public final String title;
    public final String mediaType;
    public final int index;

    /**
     * The fields keep the constructor's names, but playMedia passes the server name as title, the
     * media title as mediaType and the hls flag as index. The fourth argument, always "0" there,
     * is not stored.
     */
    public LinkQualityListener(InterstitialAdManager owner, Media media, String title, String dummy, String mediaType, int index) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.mediaType = mediaType;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (multiple) {
            // A null list with multiple set shows a short toast instead of a picker.
            if (qualities != null) {
                CharSequence[] list2 = new CharSequence[qualities.size()];
                for (int j = 0; j < qualities.size() ; j++)
                    list2[j] = qualities.get(j).label;

                AlertDialog.Builder builder2 = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);

                builder2.setTitle(owner.context.getString(R.string.select_qualities));
                builder2.setCancelable(true);

                // The picker gets the full list, so the tapped row index maps directly onto
                // qualities.
                builder2.setItems(list2,new QualityClickListener( this,media,title,"0",qualities,mediaType,index));

                builder2.show();
            } else
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // On the single-quality path, qualities must be non-null and hold at least one entry.
            owner.selectedStream = MediaIntentFactory.create(media.getId(), null, title, "0", media.getCategory(), qualities.get(0).url, mediaType, null, null, null, null, null, null, null, null, null, media.getType(), index, null,media.getBackdropPath(),media.getPosterPath(),media.getRuntime(),media.getReleaseDate(),owner.genreName,null,media.getUpdatedAt());

            ((EasyPlexMainPlayer) owner.context).playMediaModel(owner.selectedStream);
        }
    }

    @Override
    public void onError() {
        // Resolution failures only show a toast, and nothing is played.
        Toast.makeText(owner.context,"Error",Toast.LENGTH_SHORT).show();
    }
}
