/*
 * Turns one chosen stream link of a media into playback for InterstitialAdManager. CastHelper
 * reports the qualities for that link, and this listener either shows a picker or plays the single
 * result. It carries the index of the selected link and reads that link's server name and hls flag
 * from the media.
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

public class QualityChooserListener implements CastHelper.MediaItemBinderInner{
    public final InterstitialAdManager parent;
    public final Media media;
    /**
     * An index into media.getStreamLinks(). It must be in range when the single-quality path reads
     * it.
     */
    public final int position;

    public QualityChooserListener(InterstitialAdManager parent, Media media, int position) {
        this.parent = parent;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (multiple) {
            // A null list with multiple set only shows a toast.
            if (qualities != null) {
                CharSequence[] list2 = new CharSequence[qualities.size()];
                for (int j = 0; j < qualities.size() ; j++)
                    list2[j] = qualities.get(j).label;

                AlertDialog.Builder builder2 = new AlertDialog.Builder(parent.context, R.style.MyAlertDialogTheme);

                builder2.setTitle(parent.context.getString(R.string.select_qualities));
                builder2.setCancelable(true);

                // The picker hands the full list and the position to QualityChoiceListener along
                // with the tapped index.
                builder2.setItems(list2,new QualityChoiceListener( this,media,position,qualities));

                builder2.show();
            } else
                Toast.makeText(parent.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // With a single quality, the first quality's url is played with the server and hls
            // flag of the link at position. For example, position 2 uses the third link's server
            // name.
            parent.selectedStream = MediaIntentFactory.create(media.getId(), null, media.getStreamLinks().get(position).getServer(), "0",
                    media.getCategory(), qualities.get(0).url, media.getTitle(), null, null, null, null, null, null, null, null, null, media.getType(), media.getStreamLinks().get(position).getHls(), null,
                    media.getBackdropPath(),
                    media.getPosterPath(),
                    media.getRuntime(),media.getReleaseDate(), parent.genreName,null,media.getUpdatedAt());

            ((EasyPlexMainPlayer) parent.context).playMediaModel(parent.selectedStream);
        }
    }

    @Override
    public void onError() {
        // A failed resolution only shows a toast.
        Toast.makeText(parent.context,"Error",Toast.LENGTH_SHORT).show();
    }
}
