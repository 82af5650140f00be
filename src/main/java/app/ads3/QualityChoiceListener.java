/*
 * Routes a dialog's picked row, which, to one of four owners according to kind, which the
 * constructor sets. which indexes the choices list. index is fixed when the listener is built and
 * picks the episode's video for kind 0. Kind 2 also carries the history row and the target
 * response. Each case casts owner, item and choices to the types its kind's constructor took.
 */
package app.ads3;

import android.content.DialogInterface;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.api.CastHelper;
import app.playback.SourcePlayerController;
import app.vallevo.listeners.QualitySelectCallback;
import details.MovieDetailResponse;
import model.SeasonDetail;
import quality.QualityOption;

/**
 * The quality (or server) picked in a resolved link's dialog. The constructor used fixes kind: the
 * anime and serie episode lists play it, the player's history row starts it, the player's own
 * resolver plays it as its one-quality path does.
 */
public class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object choices;
    public final int index;
    public final History history;

    public QualityChoiceListener(QualityPickerCallback callback, SeasonDetail item, ArrayList<QualityOption> qualities, int index) {
        this(0, callback, item, qualities, index, null);
    }

    public QualityChoiceListener(QualitySelectCallback callback, SeasonDetail item, ArrayList<QualityOption> qualities, int index) {
        this(1, callback, item, qualities, index, null);
    }

    /**
     * For this kind index is fixed at 0, and the history row passes straight through to
     * startStream.
     */
    public QualityChoiceListener(app.playback.QualityPickerCallback callback, ArrayList<QualityOption> qualities, CharSequence[] titles,
            MovieDetailResponse target, History history) {
        this(2, callback, target, qualities, 0, history);
    }

    public QualityChoiceListener(CastHelper.MediaItemBinderInner resolver, Media media, int index, ArrayList<QualityOption> qualities) {
        this(3, resolver, media, qualities, index, null);
    }

    private QualityChoiceListener(int kind, Object owner, Object item, Object choices, int index, History history) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.choices = choices;
        this.index = index;
        this.history = history;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Plays the url of the chosen quality. The video passed along comes from index,
                // the position fixed at construction, not from which.
                SeasonDetail episode = (SeasonDetail) item;
                ((QualityPickerCallback) owner).owner.playStream(episode, index, ((ArrayList<QualityOption>) choices).get(which).url,
                        episode.getVideos().get(index));
                return;
            }
            // Hands over the whole list and the row, and the callback does its own lookup.
            case 1: {
                ((QualitySelectCallback) owner).play((ArrayList<QualityOption>) choices, which);
                return;
            }
            case 2:
                // which is passed as the chosen position and is also used to pick the url from
                // choices.
                SourcePlayerController.SettingsDialogHandler.startStream(((app.playback.QualityPickerCallback) owner).owner.handler,
                        (MovieDetailResponse) item, history, which, ((ArrayList<QualityOption>) choices).get(which).url);
                return;
            default: {
                // Wraps the one choice in a new list and passes false for multipleQualities. This
                // matches what CastHelper reports for a page with a single source.
                ArrayList<QualityOption> picked = new ArrayList<>();
                picked.add(((ArrayList<QualityOption>) choices).get(which));
                ((CastHelper.MediaItemBinderInner) owner).onQualitiesLoaded(picked, false);
                return;
            }
        }
    }
}
