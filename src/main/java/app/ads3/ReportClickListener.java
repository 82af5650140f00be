/*
 * Branches on kind, which the constructor used sets. Kinds 0 to 2 send the message through the
 * matching activity's view model and observe its report result. Kind 3 downloads, and kind 4
 * dismisses the dialog and shows the episode page's rewarded ad. What activity, title and message
 * hold changes with kind, and each case casts activity back to the type its constructor took.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.stream.StreamLink;
import app.ui.adapters.DownloadAdapter;

/**
 * The report dialog's send button: sends the title and the typed message to the backend; once the
 * backend has it, MultiDispatchObserver closes the dialog with a toast. The kind tells the pages
 * apart: 0 a movie, 1 a live stream, 2 a series. Kind 3 is the download-options dialog's in-app row:
 * the link downloads in the app.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    /**
     * Only the download constructor sets this; it is null for every other kind.
     */
    public StreamLink item;

    public ReportClickListener(MovieDetailsActivity activity, EditText message, String title, Dialog dialog) {
        this.kind = 0;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    public ReportClickListener(ValleVoActivity activity, EditText message, String title, Dialog dialog) {
        this.kind = 2;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    /** The title field holds the link to download; message is unused. */
    public ReportClickListener(DownloadAdapter.DownloadViewHolder holder, StreamLink item, String link, Dialog dialog) {
        this.kind = 3;
        this.activity = holder;
        this.message = null;
        this.title = link;
        this.dialog = dialog;
        this.item = item;
    }

    public ReportClickListener(StreamingetailsActivity activity, EditText message, String title, Dialog dialog) {
        this.kind = 1;
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) activity;
                // The message is read when tapped, and each tap sends again and adds another
                // observer.
                movieActivity.viewModel.sendReport(title, message.getText().toString());
                movieActivity.viewModel.report.observe(movieActivity, new MultiDispatchObserver(movieActivity, dialog));
                return;
            }
            case 2: {
                ValleVoActivity serieActivity = (ValleVoActivity) activity;
                serieActivity.serieDetailViewModel.sendReport(title, message.getText().toString());
                serieActivity.serieDetailViewModel.report.observe(serieActivity, new MultiDispatchObserver(serieActivity, dialog));
                return;
            }
            case 4: {
                // The dialog closes first, then the activity shows its rewarded ad for the stored
                // episode.
                dialog.dismiss();
                ((com.lanbevel.ui.vallevo.EpisodeDetailsActivity) activity).showRewardedAd(episode);
                return;
            }
            // Downloads the stored link from the url held in title, then closes the dialog. If
            // startDownload throws, the dismiss is never reached.
            case 3: {
                ((DownloadAdapter.DownloadViewHolder) activity).startDownload(item, title);
                dialog.dismiss();
                return;
            }
            // Kind 1, and any kind not listed, goes to the streaming page's view model.
            default: {
                StreamingetailsActivity streamActivity = (StreamingetailsActivity) activity;
                streamActivity.streamingDetailViewModel.sendReport(title, message.getText().toString());
                streamActivity.streamingDetailViewModel.report.observe(streamActivity, new MultiDispatchObserver(streamActivity, dialog));
                return;
            }
        }
    }

    /**
     * Only the kind-4 constructor sets this.
     */
    public com.lanbevel.data.model.episode.LatestEpisodes episode;

    /** The latest episode page's watch-ads button (kind 4): the title field holds the episode's type. */
    public ReportClickListener(com.lanbevel.ui.vallevo.EpisodeDetailsActivity activity, com.lanbevel.data.model.episode.LatestEpisodes episode, String type, Dialog dialog) {
        this.kind = 4;
        this.activity = activity;
        this.message = null;
        this.title = type;
        this.dialog = dialog;
        this.episode = episode;
    }
}
