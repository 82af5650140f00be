/*
 * Routes a click in one of several stream-choice dialogs back to the screen, adapter or presenter
 * that opened it. Each constructor stores a kind number and up to five arguments in untyped slots.
 * onClick switches on the kind, casts the slots back to the types that constructor received, and
 * starts playback or a selection callback. In every kind but 4 it then closes the dialog. Because
 * each slot's meaning depends on the kind, a constructor and its case must be changed together, or
 * the casts fail at click time.
 */
package app.ads3;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.util.FileDownloader;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.download.task.DownloadCallbackTask;
import playback.MediaIntentFactory;
import details.MovieDetailResponse;
import app.controller.PlayerArgs;
import network.ApiProvider;
import quality.QualityOption;
import app.reward.SearchResultsAdapter.MediaPlayHandler;
import app.reward.CastLinkCallback;
import app.vallevo.listeners.ValleVoPresenter;
import server.ServerItem;
import app.stream.StreamLink;
import app.ui.media.MediaAdapter.MediaHolder;
import app.ads.ServerAdapter.ServerViewHolder;
import app.util.DispatchTask;
import model.SeasonDetail;
import model.StreamSource;

import androidx.databinding.ObservableField;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Constructors set these kinds: 0 anime history, 1 AdRewardHandler, 2 and 3 MediaHolder, 4
     * ServerViewHolder, 5 and 6 MediaPlayHandler, 7 ValleVoPresenter, 8 serie history, 9
     * streaming details. Kind 9 has no case and is taken by default.
     */
    public final int kind;
    /**
     * The object that receives the click: an observer, handler, holder, presenter or activity,
     * depending on kind. onClick casts it to the type the matching constructor took, so a kind
     * paired with a different owner type throws ClassCastException.
     */
    public final Object owner;
    /**
     * Holds History in kinds 0 and 8, and SeasonDetail in 1 and 7. Kinds 2, 5 and 9 store a URL
     * string here, kinds 3 and 6 a list of QualityOption, and kind 4 the ServerItem.
     */
    public final Object item;
    /**
     * Holds MovieDetailResponse in kinds 0 and 8, a URL string in 1 and 7, the position string in
     * 4, and a StreamLink in every other kind.
     */
    public final Object detail;
    /**
     * Holds Media in most kinds, but the StreamSource in kinds 1 and 7 and the display name string
     * in kind 4.
     */
    public final Object target;
    /**
     * The dialog to close in every kind except 4. There it is a path string, parsed as a Uri to
     * read a file size.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 starts the episode through the activity that owns the observer, then hides
            // the dialog. hide keeps the Dialog object alive, while kinds 1 and 7 use dismiss,
            // which tears it down.
            case 0: {
                AnimeDetailsActivity.EpisodeStreamObserver animeDetailsActivityObserver = (AnimeDetailsActivity.EpisodeStreamObserver) owner;
                History history = (History) this.item;
                MovieDetailResponse movieDetail = (MovieDetailResponse) this.detail;
                Media media = (Media) this.target;
                Dialog dialog = (Dialog) this.extra;
                AnimeDetailsActivity.playEpisode(animeDetailsActivityObserver.outer, history, movieDetail, media);
                dialog.hide();
                return;
            }
            // Kind 1 hands the season, URL and source back to the handler, and dismisses rather
            // than hides the dialog.
            case 1: {
                AdRewardHandler adRewardHandler = (AdRewardHandler) this.owner;
                SeasonDetail seasonDetail = (SeasonDetail) this.item;
                String streamUrl = (String) this.detail;
                StreamSource streamSource = (StreamSource) this.target;
                Dialog dialog = (Dialog) this.extra;
                adRewardHandler.handleSelection(seasonDetail, streamUrl, streamSource);
                dialog.dismiss();
                return;
            }
            // Kind 2 passes the stored quality string itself as the URL to open, using the context
            // of the holder's enclosing adapter.
            case 2: {
                MediaHolder mediaViewHolder = (MediaHolder) this.owner;
                String quality1 = (String) this.item;
                Media media = (Media) this.target;
                StreamLink streamLink = (StreamLink) this.detail;
                Dialog dialog = (Dialog) this.extra;
                AppUtils.openStream(mediaViewHolder.outer.context, quality1, media, streamLink);
                dialog.hide();
                return;
            }
            case 3: {
                MediaHolder mediaViewHolderInner = (MediaHolder) this.owner;
                ArrayList qualities = (ArrayList) this.item;
                Media media = (Media) this.target;
                StreamLink streamLink = (StreamLink) this.detail;
                Dialog dialog = (Dialog) this.extra;
                // Only the first QualityOption is used. An empty list throws
                // IndexOutOfBoundsException before hide runs, so the dialog stays on screen.
                AppUtils.openStream(mediaViewHolderInner.outer.context, ((QualityOption) qualities.get(0)).url, media, streamLink);
                dialog.hide();
                return;
            }
            // Kind 4 closes no dialog and takes one of three paths. A ServerItem of type 1 is
            // downloaded as an archive. Otherwise, if the player's source type is "0" and the
            // position is non-null, it is replayed with name where the last branch passes
            // getSubtitle(). Anything else is replayed with the controller's own values.
            case 4: {
                ServerViewHolder serverViewHolder = (ServerViewHolder) this.owner;
                ServerItem serverItem = (ServerItem) this.item;
                String pos = (String) this.detail;
                String name = (String) this.target;
                String path = (String) this.extra;
                int viewType = 1;
                if (serverViewHolder == null) throw null;
                if (serverItem.getType() == viewType) {
                    // The archive always gets the same file name, so a later download of another
                    // type-1 item replaces the previous subs.zip.
                    String subtitlePath = serverViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    // FileDownloader fetches the ServerItem's link, with a DownloadCallbackTask
                    // that carries the holder and the position string.
                    new FileDownloader(subtitlePath, new DownloadCallbackTask(serverViewHolder, pos)).execute(new String[]{serverItem.getLink()});
                    Toast.makeText(serverViewHolder.adapter.context, "The " + serverItem.getName() + serverViewHolder.adapter.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    ((EasyPlexMainPlayer) serverViewHolder.adapter.activity).setLoading(true);
                    // DispatchTask, carrying the holder, position and name, is posted to the main
                    // thread after a fixed 4000 ms. The delay is not tied to the download
                    // callback, so the task runs whether or not the archive has finished.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(serverViewHolder, pos, name), 4000L);
                } else if (((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getSourceType().equals("0") && pos != null) {
                    // The episode, year, quality, audio and extras arguments are null here. The
                    // file size comes from AppUtils.getFileSize on the Uri parsed from the extra
                    // path. The result is kept in the adapter's streamInfo and then played.
                    serverViewHolder.adapter.streamInfo = MediaIntentFactory.create(((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getTitle(), name, ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getImage(), ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getSourceType(), ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getOverview(), String.valueOf(((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getDuration()), String.valueOf(((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getSeason()), String.valueOf(AppUtils.getFileSize(serverViewHolder.adapter.context, Uri.parse(path))), null, null, null, null, null, null, null, null, ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getVideoId(), 0, pos, ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getReferer(), ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getCookies(), ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).posterUrl.get(), ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).backdropUrl.get(), ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).getLang(), null, ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).sourceUrl.get());
                    ((EasyPlexMainPlayer) serverViewHolder.adapter.context).playMediaModel(serverViewHolder.adapter.streamInfo);
                    ((EasyPlexMainPlayer) serverViewHolder.adapter.activity).setLoading(true);
                    ObservableField progress = ((PlayerArgs) ((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).progress;
                    // ObservableField.set already ignores the same reference, so this check only
                    // skips a redundant call. A different String with equal text still notifies
                    // observers.
                    if (name != progress.get()) {
                        progress.set(name);
                    }
                } else {
                    // Unlike the branch above, this fills every field from the controller,
                    // including getSubtitle() in place of name. Integer.parseInt throws
                    // NumberFormatException when the episode number is not numeric (null, for
                    // example), and then nothing is played.
                    serverViewHolder.adapter.streamInfo = MediaIntentFactory.create(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getTitle(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getSubtitle(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getImage(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getSourceType(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getOverview(), String.valueOf(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getDuration()), String.valueOf(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getSeason()), String.valueOf(AppUtils.getFileSize(serverViewHolder.adapter.context, Uri.parse(path))), Integer.parseInt(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getEpisodeNumber()), null, ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getYear(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getQuality(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getAudio(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getQuality(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).trailer.get(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getYear(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getVideoId(), 0, pos, ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getReferer(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getCookies(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).posterUrl.get(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).backdropUrl.get(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getLang(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getExtras(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).sourceUrl.get());
                    ((EasyPlexMainPlayer)serverViewHolder.adapter.context).playMediaModel(serverViewHolder.adapter.streamInfo);
                    ((EasyPlexMainPlayer)serverViewHolder.adapter.activity).setLoading(true);
                    ObservableField progress = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).progress;
                    if (name != progress.get()) {
                        progress.set(name);
                    }
                }
                return;
            }
            // Kind 5 matches kind 2 but takes the context from the handler's adapter.
            case 5: {
                MediaPlayHandler mediaPlayHandler1 = (MediaPlayHandler) this.owner;
                String quality = (String) this.item;
                Media media1 = (Media) this.target;
                StreamLink streamLink1 = (StreamLink) this.detail;
                Dialog linkDialog = (Dialog) this.extra;
                AppUtils.openStream(mediaPlayHandler1.adapter.context, quality, media1, streamLink1);
                linkDialog.hide();
                return;
            }
            case 6: {
                // Kind 6 reaches the adapter through the callback's handler field. Like kind 3, it
                // opens only the first QualityOption's URL and throws on an empty list.
                CastLinkCallback mediaInner = (CastLinkCallback) this.owner;
                ArrayList rows = (ArrayList) this.item;
                Media item = (Media) this.target;
                StreamLink linkData = (StreamLink) this.detail;
                Dialog mediaDialog = (Dialog) this.extra;
                ApiProvider apiProvider = mediaInner.handler.adapter.settingsManager;
                AppUtils.openStream(mediaInner.handler.adapter.context, ((QualityOption) rows.get(0)).url, item, linkData);
                mediaDialog.hide();
                return;
            }
            // Kind 7 mirrors kind 1 for the presenter, and also dismisses.
            case 7: {
                ValleVoPresenter valleVoPresenter = (ValleVoPresenter) this.owner;
                SeasonDetail seasonDetail = (SeasonDetail) this.item;
                String streamUrl = (String) this.detail;
                StreamSource streamSource = (StreamSource) this.target;
                Dialog dialog = (Dialog) this.extra;
                valleVoPresenter.handleSelection(seasonDetail, streamUrl, streamSource);
                dialog.dismiss();
                return;
            }
            // Kind 8 mirrors kind 0, passing the ValleVoActivity observer's outer activity to that
            // class's static playEpisode.
            case 8: {
                ValleVoActivity.EpisodeStreamObserver valleVoActivityObserver = (ValleVoActivity.EpisodeStreamObserver) this.owner;
                History history = (History) this.item;
                MovieDetailResponse movieDetail = (MovieDetailResponse) this.detail;
                Media media = (Media) this.target;
                Dialog dialog = (Dialog) this.extra;
                ValleVoActivity.playEpisode(valleVoActivityObserver.outer, history, movieDetail, media);
                dialog.hide();
                return;
            }
            // Reached by kind 9 and by any unlisted value. The owner must then be a
            // StreamingetailsActivity, or the cast throws.
            default: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Media media2 = (Media) this.target;
                String streamLink2 = (String) this.item;
                StreamLink streamLink3 = (StreamLink) this.detail;
                Dialog d = (Dialog) this.extra;
                streamingetailsActivity.playStream(media2, streamLink2, streamLink3, streamLink3);
                d.hide();
                return;
            }
        }
    }

    /**
     * This constructor has the same parameter shape as the kind 8 one; the compiler chooses
     * between them by the observer's declared type.
     */
    public DialogClickListener(AnimeDetailsActivity.EpisodeStreamObserver owner, History history, MovieDetailResponse movieDetail, Media media, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.item = history;
        this.detail = movieDetail;
        this.target = media;
        this.extra = dialog;
    }

    public DialogClickListener(ValleVoActivity.EpisodeStreamObserver observer, History history, MovieDetailResponse movieDetail, Media media, Dialog dialog) {
        this.kind = 8;
        this.owner = observer;
        this.item = history;
        this.detail = movieDetail;
        this.target = media;
        this.extra = dialog;
    }

    /**
     * Kind 9 stores the URL in item and the StreamLink in detail, matching what the default case
     * reads.
     */
    public DialogClickListener(StreamingetailsActivity activity, Media media, String streamUrl, StreamLink streamLink, Dialog dialog) {
        this.kind = 9;
        this.owner = activity;
        this.target = media;
        this.item = streamUrl;
        this.detail = streamLink;
        this.extra = dialog;
    }

    /**
     * The only constructor without a Dialog: extra holds the path string, and the kind 4 case
     * closes nothing.
     */
    public DialogClickListener(ServerViewHolder serverViewHolder, ServerItem serverItem, String pos, String name, String path) {
        this.kind = 4;
        this.owner = serverViewHolder;
        this.item = serverItem;
        this.detail = pos;
        this.target = name;
        this.extra = path;
    }

    /**
     * Kind 1. The kind 7 constructor takes the same arguments but a ValleVoPresenter.
     */
    public DialogClickListener(AdRewardHandler adRewardHandler, SeasonDetail seasonDetail, String streamUrl, StreamSource streamSource, Dialog dialog) {
        this.kind = 1;
        this.owner = adRewardHandler;
        this.item = seasonDetail;
        this.detail = streamUrl;
        this.target = streamSource;
        this.extra = dialog;
    }

    /**
     * Overload resolution on the second argument separates this list-taking kind 3 from the
     * String-taking kind 2 below.
     */
    public DialogClickListener(MediaHolder mediaViewHolderInner, ArrayList qualities1, Media media1, StreamLink streamLink1, Dialog linkDialog) {
        this.kind = 3;
        this.owner = mediaViewHolderInner;
        this.item = qualities1;
        this.target = media1;
        this.detail = streamLink1;
        this.extra = linkDialog;
    }

    public DialogClickListener(MediaHolder mediaViewHolder, String quality, Media streamLink1, StreamLink streamLink, Dialog dialog) {
        this.kind = 2;
        this.owner = mediaViewHolder;
        this.item = quality;
        this.target = streamLink1;
        this.detail = streamLink;
        this.extra = dialog;
    }

    /**
     * Kind 6 takes a list like kind 3, but with a CastLinkCallback owner.
     */
    public DialogClickListener(CastLinkCallback mediaPlayHandlerInner, ArrayList arrayList, Media media, StreamLink streamLink, Dialog dialog) {
        this.kind = 6;
        this.owner = mediaPlayHandlerInner;
        this.item = arrayList;
        this.target = media;
        this.detail = streamLink;
        this.extra = dialog;
    }

    /**
     * Kind 5 puts the stream URL in item and the StreamLink in detail, the same slots kind 2 uses.
     */
    public DialogClickListener(MediaPlayHandler mediaPlayHandler, String streamUrl, Media target, StreamLink streamSource, Dialog dialog) {
        this.kind = 5;
        this.owner = mediaPlayHandler;
        this.item = streamUrl;
        this.target = target;
        this.detail = streamSource;
        this.extra = dialog;
    }

    public DialogClickListener(ValleVoPresenter valleVoPresenter, SeasonDetail seasonDetail, String streamUrl, StreamSource streamSource, Dialog dialog) {
        this.kind = 7;
        this.owner = valleVoPresenter;
        this.item = seasonDetail;
        this.detail = streamUrl;
        this.target = streamSource;
        this.extra = dialog;
    }
}
