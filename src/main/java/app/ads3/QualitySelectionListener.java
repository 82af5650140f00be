/*
 * Turns a dialog row index into an action on one of seven owners, chosen by kind from the
 * constructor used. Kinds 0 and 1 look the link up in the first episode of a MovieDetailResponse;
 * the others read it from a QualityOption list. Kinds 2 and 6 may open a further player choice
 * instead of acting at once, passing the same qualities, row and item on to the next listener.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.reward.ChooseQualityClickListener;
import app.stream.StreamLink;
import app.ui.adapters.DirectDownloadCallback;
import app.ui.adapters.QualitySelectCallback;
import app.ui.media.EpisodeDialogHelper;
import app.ui.media.EpisodeSourceObserver;
import app.ui.media.LatestEpisodesAdapter;
import app.ui.media.EpisodeOptionClickListener2;
import app.ui.media.QualityCallback;
import app.ui.media.SourceSelectionCallback;
import app.ui.media.StreamSourceObserver;
import details.MovieDetailResponse;
import model.SeasonDetail;
import quality.QualityOption;

/**
 * The server or quality tapped in a list dialog. The constructor used fixes kind: the latest-episode
 * ones play the choice, the download ones download it, the search result's one offers the players.
 */
public final class QualitySelectionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    /**
     * Holds a MovieDetailResponse for kinds 0 and 1 and a QualityOption list for the rest.
     * videoLink and qualityUrl each assume their own type.
     */
    public final Object choices;

    public QualitySelectionListener(StreamSourceObserver owner, LatestEpisodes episode, MovieDetailResponse response) {
        this(0, owner, episode, response);
    }

    public QualitySelectionListener(EpisodeSourceObserver owner, MovieDetailResponse response, LatestEpisodes episode) {
        this(1, owner, episode, response);
    }

    public QualitySelectionListener(QualityCallback owner, LatestEpisodes episode, ArrayList<QualityOption> qualities) {
        this(2, owner, episode, qualities);
    }

    public QualitySelectionListener(SourceSelectionCallback owner, ArrayList<QualityOption> qualities, LatestEpisodes episode) {
        this(3, owner, episode, qualities);
    }

    public QualitySelectionListener(DirectDownloadCallback owner, StreamLink link, ArrayList<QualityOption> qualities) {
        this(4, owner, link, qualities);
    }

    public QualitySelectionListener(QualitySelectCallback owner, StreamLink link, ArrayList<QualityOption> qualities) {
        this(5, owner, link, qualities);
    }

    public QualitySelectionListener(app.reward.QualityPickerCallback owner, Media media, ArrayList<QualityOption> qualities) {
        this(6, owner, media, qualities);
    }

    private QualitySelectionListener(int kind, Object owner, Object item, Object choices) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.choices = choices;
    }

    /** The link of the episode's video at the tapped row. */
    private String videoLink(int which) {
        // Always reads the first episode of the response, and which indexes that episode's videos.
        // For example, row 2 takes the third video's link.
        return ((SeasonDetail) ((MovieDetailResponse) choices).getEpisodes().get(0)).getVideos().get(which).getLink();
    }

    @SuppressWarnings("unchecked")
    private String qualityUrl(int which) {
        // which is the tapped row, so it must fall within the list the dialog showed.
        return ((ArrayList<QualityOption>) choices).get(which).url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                EpisodeDialogHelper.EpisodeDialogItem.playLink(((StreamSourceObserver) owner).parent, (LatestEpisodes) item, videoLink(which));
                return;
            case 1:
                LatestEpisodesAdapter.EpisodeViewHolder.playLink(((EpisodeSourceObserver) owner).owner, (LatestEpisodes) item, videoLink(which));
                return;
            case 2: {
                // Where the settings ask for the player sheet, the picked quality may go to an outside player.
                QualityCallback callback = (QualityCallback) owner;
                LatestEpisodes episode = (LatestEpisodes) item;
                ArrayList qualities = (ArrayList) choices;
                // Any mode other than 1 plays the url directly; only mode 1 shows the player
                // sheet.
                if (callback.presenter.outer.appSettings.getSettings().getPlayerChoiceMode() != 1) {
                    LatestEpisodesAdapter.EpisodeViewHolder.playLink(callback.presenter, episode, qualityUrl(which));
                    return;
                }
                // Rows below 3 and rows from 3 up get different EpisodeOptionClickListener2
                // constructors, chosen by argument order. For example, row 1 gets the form that
                // starts with callback, qualities, which.
                app.ads2.AppUtils.showPlayerSheet(callback.presenter.outer.context, (sheet, row) -> row < 3
                        ? new EpisodeOptionClickListener2(callback, qualities, which, episode, sheet, row)
                        : new EpisodeOptionClickListener2(callback, episode, qualities, which, sheet));
                return;
            }
            // Starts the player on the chosen url at position 0.
            case 3:
                ((SourceSelectionCallback) owner).ownerAdapter.startPlayer((LatestEpisodes) item, qualityUrl(which), 0);
                return;
            // Kinds 4 and 5 both download the link at the chosen quality's url through their
            // holder; they differ only in the owner's type.
            case 4:
                ((DirectDownloadCallback) owner).holder.startDownload((StreamLink) item, qualityUrl(which));
                return;
            case 5:
                ((QualitySelectCallback) owner).holder.startDownload((StreamLink) item, qualityUrl(which));
                return;
            default: {
                app.reward.QualityPickerCallback callback = (app.reward.QualityPickerCallback) owner;
                Media media = (Media) item;
                ArrayList qualities = (ArrayList) choices;
                // Builds the bottom stream dialog on the adapter's context. Its three
                // outside-player rows pass codes 0 to 2, and the in-app row uses the constructor
                // without a code.
                Dialog dialog = new Dialog(callback.owner.adapter.context);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.findViewById(R.id.vlc).setOnClickListener(new ChooseQualityClickListener(callback, qualities, which, media, dialog, 0));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ChooseQualityClickListener(callback, qualities, which, media, dialog, 1));
                dialog.findViewById(R.id.webCast).setOnClickListener(new ChooseQualityClickListener(callback, qualities, which, media, dialog, 2));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ChooseQualityClickListener(callback, media, qualities, which, dialog));
                // The close button only dismisses the dialog; nothing plays.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                dialog.show();
            }
        }
    }
}
