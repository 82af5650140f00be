/*
 * Carries one media item and its metadata to the point where stream qualities arrive, then either
 * asks the user to pick a quality or plays the first one. With isEpisode true, the labels fill a
 * cancellable dialog, and the media and every stored field go to QualityChoiceListener with "1"
 * passed next to the title. Otherwise a media model is built from the first option's url and these
 * fields. It is saved as the adapter's selectedStream and handed to the player activity.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.api.CastHelper;
import playback.MediaIntentFactory;
import quality.QualityOption;

public class QualitySelectListener implements CastHelper.MediaItemBinderInner {
    public final Media media;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final Integer duration;
    public final String genre;
    public final String releaseDate;
    public final String rating;
    public final String quality;
    public final String language;
    public final String country;
    public final String tags;
    public final int mediaType;
    public final Integer year;
    public final Integer runtime;
    public final float score;
    public final MediaListAdapter player;

    /**
     * str2 is stored as subtitle, element as imageUrl and str10 as quality, so callers must pass
     * the values in exactly these positions.
     */
    public QualitySelectListener(MediaListAdapter media_listt, Media media1, String str, String el, String str2, String element, Integer integer, String str3, String str4, String str5, String str6, String str7, String str8, int i, String str10, Integer integer2, Integer num, float f) {
        this.player = media_listt;
        this.media = media1;
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = element;
        this.duration = integer;
        this.genre = str3;
        this.releaseDate = str4;
        this.rating = str5;
        this.language = str6;
        this.country = str7;
        this.tags = str8;
        this.mediaType = i;
        this.quality = str10;
        this.year = integer2;
        this.runtime = num;
        this.score = f;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> event, final boolean isEpisode) {

        if (isEpisode) {
            if (event != null) {
                CharSequence[] stringLinks = new CharSequence[event.size()];
                // Labels keep list order, so the dialog index that is chosen selects the same
                // option in event.
                for (int i = 0; i < event.size(); i++) {
                    QualityOption streamLin = event.get(i);
                    stringLinks[i] = streamLin.label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(player.context, R.style.MyAlertDialogTheme);
                builder.setTitle(player.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(stringLinks, new QualityChoiceListener(this,media,
                        title,"1",subtitle,event,imageUrl,duration,genre,releaseDate,rating,language,country,tags,mediaType,
                        quality,year,runtime,score));


                builder.show();
            } else {
                Toast.makeText(player.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Besides the stored fields, duration, rating and genres are read from the media
            // itself, and the adapter's selectedGenre is included. Only the first url in event is
            // used.
            player.selectedStream = MediaIntentFactory.create(media.getId(), null, title, "1", subtitle, event.get(0).url, imageUrl, null, duration, genre, releaseDate, rating, language, country, null, tags, media.getDuration(), mediaType, null, media.getRating(), quality, year, runtime, player.selectedGenre, media.getGenres(), score);

            ((EasyPlexMainPlayer) player.context).playMediaModel(player.selectedStream);
        }
    }



    @Override
    public void onError() {
        // A failure shows a short toast and plays nothing.
        Toast.makeText(player.context,"Error",Toast.LENGTH_SHORT).show();
    }
}
