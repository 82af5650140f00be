package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.api.CastHelper;
import app.ui.media.QualityChoiceListener;
import quality.QualityOption;
import playback.MediaIntentFactory;

import java.util.ArrayList;

/**
 * Receives the resolved qualities for an anime stream. Several options open a picker, and a single
 * one plays at once.
 */
public class QualitySelectionCallback implements CastHelper.MediaItemBinderInner {
    public final MediaAdapter.MediaViewHolder.QualitySelectionHost owner;
    public final String title, url, thumbnail, episodeName, server, quality, language, subtitle, referrer, group;
    public final Integer season, startPosition, endPosition;
    public final int index;
    public final float speed;

    /**
     * category is accepted but not stored, so the literal "anime" is passed on instead.
     */
    public QualitySelectionCallback(MediaAdapter.MediaViewHolder.QualitySelectionHost owner, String title, String category, String url, String thumbnail,
                            Integer season, String episodeName, String server, String quality, String language, String subtitle,
                            String referrer, int index, String group, Integer startPosition, Integer endPosition, float speed) {
        this.owner = owner;
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
        this.season = season;
        this.episodeName = episodeName;
        this.server = server;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.referrer = referrer;
        this.index = index;
        this.group = group;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;
    }

    @Override public void onError() {
        Toast.makeText(owner.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean isMultiple) {
        if (isMultiple) {
            // With several qualities but a null list, only a "NULL" toast is shown and no dialog
            // opens.
            if (qualityOptions != null) {
                // Labels keep list order, and the same list is handed to QualityChoiceListener.
                CharSequence[] items = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    items[i] = qualityOptions.get(i).label;
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(owner.viewHolder.adapter.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setItems(items, new QualityChoiceListener(this, owner.media, title, "anime", url, qualityOptions, thumbnail,
                        season, episodeName, server, quality, language, subtitle, referrer, index, group, startPosition, endPosition, speed));
                dialogBuilder.show();
            } else {
                Toast.makeText(owner.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            MediaAdapter adapter = owner.viewHolder.adapter;
            String id = owner.media.getId();
            String title = this.title;
            // The stored url is passed as the category argument, and the first option's url
            // becomes the stream url.
            String category = this.url;
            // On the single-quality path, a null or empty list throws here, and only the first
            // option is used.
            String url = qualityOptions.get(0).url;
            String thumbnail = this.thumbnail;
            Integer season = this.season;
            String episodeName = this.episodeName;
            String server = this.server;
            String quality = this.quality;
            String language = this.language;
            String subtitle = this.subtitle;
            String referrer = this.referrer;
            Integer premium = owner.media.getPremium();
            int index = this.index;
            String group = this.group;
            // Unboxing into int throws NullPointerException if startPosition or endPosition is
            // null.
            int startPosition = this.startPosition;
            int endPosition = this.endPosition;
            // The stream info is stored on the adapter, and playback reads it back from there.
            adapter.streamInfo = MediaIntentFactory.create(
                    id, null, title, "anime", category, url, thumbnail,
                    null, season, episodeName, server, quality, language,
                    subtitle, null, referrer, premium, index, null, null,
                    group, startPosition, endPosition,
                    owner.viewHolder.adapter.genreName, owner.media.getExtraInfo(), speed
            );
            ((EasyPlexMainPlayer) owner.viewHolder.adapter.context).playMediaModel(owner.viewHolder.adapter.streamInfo);
        }
    }
}
