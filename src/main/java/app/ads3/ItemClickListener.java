/*
 * One click listener shared by many screens. Each constructor records a different source, such as
 * a list holder, a grid holder, a cast page or a go-pro dialog, and onClick checks those fields in
 * a fixed order to pick one action. A stream holder loads the stream first, a grid holder loads
 * details for MediaObserver, and a go-pro dialog closes and opens settings. Any other holder opens
 * the title's page by type, and a cast page opens the member's Facebook page or shows a toast. The
 * first match wins.
 */
package app.ads3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import app.data.response.Credits;
import app.ui.cast.FilmographyAdapter;

import app.ui.media.MediaAdapter2;

/** A tap on a title in a row or in a cast member's filmography opens its page. */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Whichever holder or adapter built this listener, kept as Object so one field serves every
     * source while onClick tests its type.
     */
    public final Object holder;
    public final Media media;
    /**
     * These three are set only by the cast-page and filmography constructors and stay null
     * otherwise.
     */
    public CastDetailsActivity castActivity;
    public Credits credits;
    public FilmographyAdapter.FilmographyViewHolder filmographyHolder;

    public ItemClickListener(MediaAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    /** The link button of a cast member's page: opens their Facebook page. */
    public ItemClickListener(CastDetailsActivity activity, Credits credits) {
        // Chains with a null holder and null media, so onClick falls through every earlier branch
        // to the credits one.
        this((MediaAdapter2.MediaViewHolder) null, null);
        this.castActivity = activity;
        this.credits = credits;
    }

    /** A title of a cast member's filmography: opens its page. */
    public ItemClickListener(FilmographyAdapter.FilmographyViewHolder holder, Media media) {
        // holder stays null while filmographyHolder is set, which still reaches the page-opening
        // branch through its second condition.
        this((MediaAdapter2.MediaViewHolder) null, media);
        this.filmographyHolder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder instanceof app.browse.StreamAdapter.StreamViewHolder) {
            // A favourite stream keeps no details: they are loaded, then PlayMovieObserver opens its page.
            app.browse.StreamAdapter.StreamViewHolder streamHolder = (app.browse.StreamAdapter.StreamViewHolder) holder;
            // The id and the repository settings' API key go to getStreamDetails; the work runs on
            // the IO scheduler and the observer runs on the main thread.
            streamHolder.adapter.requestManager.getStreamDetails(media.getId(), streamHolder.adapter.repository.getSettings().apiKey)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new app.browse.PlayMovieObserver(streamHolder));
            return;
        }
        if (gridHolder != null) {
            // A live stream's details come from the streams, any other title's from the titles.
            ("streaming".equals(media.getType()) ? gridHolder.manager.dataStore.getStreaming(media.getId(), gridHolder.manager.configManager.getSettings().apiKey)
                    : gridHolder.manager.dataStore.getMovieDetails(media.getId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new app.ads.MediaObserver(gridHolder));
            return;
        }
        // goProDialog is set only by the constructor that leaves holder and media null, so this
        // branch never needs the media.
        if (goProDialog != null) {
            goProDialog.dismiss();
            view.getContext().startActivity(new Intent(view.getContext(), com.lanbevel.ui.settings.SettingsActivity.class));
            return;
        }
        if (holder != null || filmographyHolder != null) {
            // A set page takes precedence. Otherwise type serie opens ValleVoActivity, type anime
            // opens AnimeDetailsActivity, and anything else, a null type included, opens
            // MovieDetailsActivity.
            Intent intent = new Intent(view.getContext(), page != null ? page
                    : "serie".equals(media.getType()) ? ValleVoActivity.class
                    : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class);
            // Every page receives the Media under the movie extra, whichever page opens.
            intent.putExtra("movie", media);
            view.getContext().startActivity(intent);
        } else if (credits != null) {
            // A null Facebook id shows a toast instead of opening anything.
            if (credits.getFacebookId() != null) {
                castActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + credits.getFacebookId())));
            } else {
                Toast.makeText(castActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** A title of a Discover grid: opens its page. */
    public ItemClickListener(app.ui.discover.MediaAdapter adapter, Media media) {
        // The adapter itself, not a row holder, is stored in holder, and onClick treats it like
        // any other non-null holder.
        this.holder = adapter;
        this.media = media;
    }

    /** A title of a media row: opens its page. */
    public ItemClickListener(MediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    /** A favourite movie of My List, a title of a browse grid or of a media row: opens its page. */
    public ItemClickListener(app.browse.MoviesAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    public ItemClickListener(app.browse.MediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    public ItemClickListener(app.ui.media.MediaAdapter3.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    /** A favourite series of My List: opens the series page. */
    public ItemClickListener(app.browse.SeriesAdapter.SeriesViewHolder holder, com.lanbevel.data.local.entity.Series series) {
        this.holder = holder;
        // The series is wrapped in a Media carrying only its id, and its title set as both title
        // and name.
        this.media = titled(series.getId(), series.getTitle());
        // That wrapped Media has no type, so page fixes the destination to ValleVoActivity.
        this.page = ValleVoActivity.class;
    }

    /** A favourite live stream of My List: loads it, then opens the stream's page. */
    public ItemClickListener(app.browse.StreamAdapter.StreamViewHolder holder, com.lanbevel.data.local.entity.Stream stream) {
        this.holder = holder;
        // No page is set here, because onClick's first branch catches this holder type and loads
        // the stream's details before opening anything.
        this.media = titled(stream.getId(), stream.getTitle());
    }

    /** The page a tap opens when the title's own type doesn't tell it (a series of My List). */
    public Class<?> page;

    /**
     * Builds a new Media with only id, title and name set, leaving every other field at Media's
     * defaults.
     */
    private static Media titled(String id, String title) {
        Media media = new Media();
        media.setId(id);
        media.setTitle(title);
        media.setName(title);
        return media;
    }

    /**
     * gridHolder is set only by the grid constructor below and goProDialog only by the go-pro
     * constructor; onClick checks gridHolder first.
     */
    public app.ads.InterstitialAdManager.MediaViewHolder gridHolder;
    public android.app.Dialog goProDialog;

    /** A title of the player's title grid: fetches it, then MediaObserver decides how it plays. */
    public ItemClickListener(app.ads.InterstitialAdManager.MediaViewHolder holder, Media media) {
        // holder is null here, so only the gridHolder branch can handle the click.
        this((MediaAdapter2.MediaViewHolder) null, media);
        this.gridHolder = holder;
    }

    /** The go-pro button of a latest episode's unlock dialog: closes it and opens the settings. */
    public ItemClickListener(app.ui.media.LatestEpisodesAdapter.EpisodeViewHolder holder, android.app.Dialog dialog) {
        // Holder and media are both null, so only the goProDialog branch runs.
        this((MediaAdapter2.MediaViewHolder) null, null);
        this.goProDialog = dialog;
    }
}
