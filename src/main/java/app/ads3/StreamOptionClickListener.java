/*
 * Handles a tap on one entry of a quality-selection dialog and sends the chosen quality's URL to
 * whichever caller asked for it. Each constructor fixes a kind from 0 to 7 and stores its caller
 * as owner, along with a target item, an extra value, the quality list and a stream position.
 * onClick switches on kind and casts those generic fields back to the types that constructor took.
 * Depending on kind, the URL goes to a season handler, an adapter, a cast session, a
 * player-chooser dialog or a rebuilt player intent.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

import anime.EpisodePremiumQualityCallback;
import anime.EpisodeQualityCallback;
import app.controller.PlayerArgs;
import quality.QualityOption;
import media.MediaListAdapter;
import media.PlayerOptionClickListener;
import media.VlcOptionClickListener;
import model.SeasonDetail;
import model.StreamSource;
import playback.MediaIntentFactory;
import app.player.StreamQualityListener;
import series.EpisodeListAdapter;
import series.EpisodePlayerOptionListener;
import app.stream.StreamLink;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and is set only by the constructors; it must match the owner's
     * real type, or the casts there throw ClassCastException.
     */
    public final int kind;
    public final Object owner;
    /**
     * The season or media the selection applies to, depending on kind.
     */
    public final Object target;
    /**
     * Holds the stream list for kinds 0, 1, 6 and 7, a StreamLink for kinds 2, 3 and 5, and a type
     * string for kind 4.
     */
    public final Object extra;
    public final ArrayList qualities;
    /**
     * Indexes the stream list or the media's videos, not qualities; the quality comes from the
     * tapped index instead.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The argument i is the tapped item's index, and every branch uses it as the index into
        // qualities.
        switch (kind) {
            case 0: {
                MovieQualityCallback callback = (MovieQualityCallback) owner;
                SeasonDetail season = (SeasonDetail) target;
                ArrayList qualities = this.qualities;
                List streams = (List) extra;
                int position = this.position;
                // Movie season path: the chosen URL and the stream at position go to the handler's
                // handleSelection.
                callback.manager.handleSelection(season, ((QualityOption) qualities.get(i)).url, (StreamSource) streams.get(position));
                return;
            }
            case 1: {
                StreamQualityCallback callback = (StreamQualityCallback) owner;
                SeasonDetail season = (SeasonDetail) target;
                ArrayList qualities = this.qualities;
                List streams = (List) extra;
                int position = this.position;
                // Same inputs as kind 0, but routed to playStreamPremium.
                callback.manager.playStreamPremium(season, ((QualityOption) qualities.get(i)).url, (StreamSource) streams.get(position));
                return;
            }
            case 2: {
                MediaListAdapter.ItemViewHolder.LinkCallback callback = (MediaListAdapter.ItemViewHolder.LinkCallback) owner;
                Media media = (Media) target;
                ArrayList qualities = this.qualities;
                StreamLink streamLink = (StreamLink) extra;
                int position = this.position;
                // The cast session is looked up from the shared CastContext on each tap, so a
                // connection made after the list was shown is still seen.
                CastSession castSession = CastContext.getSharedInstance(callback.holder.adapter.context)
                        .getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    callback.holder.startCasting(media, castSession, ((QualityOption) qualities.get(i)).url);
                } else if (callback.holder.adapter.apiProvider.getSettings().getPlayerChoiceMode() == 1) {
                    Dialog dialog = new Dialog(callback.holder.adapter.context);
                    // The feature must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps do not close this dialog.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // window and is anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastOption = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Every option listener gets the same qualities and tapped index; VLC also
                    // receives the StreamLink, the two PlayerOptionClickListener instances differ
                    // only by their last argument, and the EasyPlex listener receives the stream
                    // position.
                    vlcOption.setOnClickListener(new VlcOptionClickListener(callback, qualities, i, media, streamLink, dialog));
                    mxPlayerOption.setOnClickListener(new PlayerOptionClickListener(callback, qualities, i, media, dialog, 0));
                    webCastOption.setOnClickListener(new PlayerOptionClickListener(callback, qualities, i, media, dialog, 1));
                    easyPlexOption.setOnClickListener(new EasyPlexOptionClickListener(callback, media, qualities, i, position, dialog));
                    dialog.show();
                    // The prepared params are applied after show, replacing the attributes the
                    // window had when it was shown.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 26));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Direct play passes the chosen quality's URL and its label, plus the stream
                    // position.
                    MediaListAdapter.ItemViewHolder.startPlayer(callback.holder, media, ((QualityOption) qualities.get(i)).url,
                            ((QualityOption) qualities.get(i)).label, position);
                }
                return;
            }
            case 3: {
                MovieDetailsActivity.LinkCallback callback = (MovieDetailsActivity.LinkCallback) owner;
                Media media = (Media) target;
                int position = this.position;
                ArrayList qualities = this.qualities;
                StreamLink streamLink = (StreamLink) extra;
                // Unlike kinds 2 and 5, the cast session comes from the activity's stored
                // castSession rather than a fresh CastContext lookup.
                Session session = callback.activity.castSession;
                if (session != null && session.isConnected()) {
                    callback.activity.startCasting(media, position, ((QualityOption) qualities.get(i)).url);
                } else if (callback.activity.apiProvider.getSettings().getPlayerChoiceMode() == 1) {
                    // The chooser receives the StreamLink from the media's videos at position, not
                    // the one stored in extra.
                    callback.activity.showPlayerChooser(media, position, ((QualityOption) qualities.get(i)).url,
                            (StreamLink) media.getVideos().get(position));
                } else {
                    MovieDetailsActivity activity = callback.activity;
                    // Direct play uses the stored StreamLink and the activity's mediaType.
                    activity.startPlayer(media, position, activity.mediaType, ((QualityOption) qualities.get(i)).url, streamLink);
                }
                return;
            }
            case 4: {
                StreamQualityListener streamQualityListener = (StreamQualityListener) owner;
                Media media = (Media) target;
                String type = (String) extra;
                ArrayList qualities = this.qualities;
                int position = this.position;
                // Rebuilds the player's intent for the chosen URL: the media id fills two id
                // slots, the type string comes from extra, the primary and secondary values are
                // read from the current PlayerArgs controller, and lastPosition carries over the
                // player's stored position.
                streamQualityListener.player.mediaIntent = MediaIntentFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), type, "0", media.getTitle(), ((QualityOption) qualities.get(i)).url, media.getYear(), null, null, null, null, null, null, null, null, null, null, position, null, media.getRuntime(), media.getPoster(), ((PlayerArgs) streamQualityListener.player.getPlayerController()).primary.get(), ((PlayerArgs) streamQualityListener.player.getPlayerController()).secondary.get(), streamQualityListener.player.lastPosition, null, media.getVoteAverage());
                EasyPlexMainPlayer player = streamQualityListener.player;
                // The new intent is stored on the player before playing, so the player's
                // mediaIntent field and the played model are the same object.
                player.playMediaModel(player.mediaIntent);
                return;
            }
            case 5: {
                EpisodeListAdapter.EpisodeViewHolder.LinkCallback callback = (EpisodeListAdapter.EpisodeViewHolder.LinkCallback) owner;
                Media media = (Media) target;
                ArrayList qualities = this.qualities;
                StreamLink streamLink = (StreamLink) extra;
                int position = this.position;
                // Episode path mirrors kind 2, but casting takes no session argument, the option
                // listeners are EpisodePlayerOptionListener with arguments 1 and 2, and direct
                // play uses the server of the media's video at position.
                Session castSession = CastContext.getSharedInstance(callback.holder.adapter.context).getSessionManager()
                        .getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    callback.holder.startCasting(media, ((QualityOption) qualities.get(i)).url);
                } else if (callback.holder.adapter.apiProvider.getSettings().getPlayerChoiceMode() == 1) {
                    Dialog dialog = new Dialog(callback.holder.adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastOption = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlcOption.setOnClickListener(new VlcOptionClickListener(callback, qualities, i, media, streamLink, dialog));
                    mxPlayerOption.setOnClickListener(new EpisodePlayerOptionListener(callback, qualities, i, media, dialog, 1));
                    webCastOption.setOnClickListener(new EpisodePlayerOptionListener(callback, qualities, i, media, dialog, 2));
                    easyPlexOption.setOnClickListener(new EasyPlexOptionClickListener(callback, media, qualities, i, position, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 18));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (castSession != null && castSession.isConnected()) {
                    callback.holder.startCasting(media, ((QualityOption) qualities.get(i)).url);
                } else {
                    EpisodeListAdapter.EpisodeViewHolder.startPlayer(callback.holder, media, ((QualityOption) qualities.get(i)).url,
                            ((StreamLink) media.getVideos().get(position)).getServer());
                }
                return;
            }
            case 6: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) owner;
                SeasonDetail season = (SeasonDetail) target;
                ArrayList qualities = this.qualities;
                List streams = (List) extra;
                int position = this.position;
                // Episode season path through the callback's adapter, the same as kind 0.
                callback.adapter.handleSelection(season, ((QualityOption) qualities.get(i)).url, (StreamSource) streams.get(position));
                return;
            }
            // Reached only through the kind-7 constructor, since no constructor sets a value
            // outside 0 to 7; the owner is cast to EpisodePremiumQualityCallback.
            default: {
                EpisodePremiumQualityCallback callback = (EpisodePremiumQualityCallback) owner;
                SeasonDetail season = (SeasonDetail) target;
                ArrayList qualities = this.qualities;
                List streams = (List) extra;
                int position = this.position;
                callback.adapter.playStreamPremium(season, ((QualityOption) qualities.get(i)).url, (StreamSource) streams.get(position));
                return;
            }
        }
    }

    /**
     * Kind 4: the extra slot carries the media type string.
     */
    public StreamOptionClickListener(StreamQualityListener streamQualityListener, Media media, String type, ArrayList qualities, int position) {
        this.kind = 4;
        this.owner = streamQualityListener;
        this.target = media;
        this.extra = type;
        this.qualities = qualities;
        this.position = position;
    }

    /**
     * Kind 3 takes position before qualities, unlike the other constructors, and stores the
     * StreamLink in extra.
     */
    public StreamOptionClickListener(MovieDetailsActivity.LinkCallback callback, Media media, int position, ArrayList qualities, StreamLink streamLink) {
        this.kind = 3;
        this.owner = callback;
        this.target = media;
        this.position = position;
        this.qualities = qualities;
        this.extra = streamLink;
    }

    /**
     * Kinds 0, 1, 6 and 7 share one layout: the season as target and the stream list as extra.
     */
    public StreamOptionClickListener(MovieQualityCallback callback, SeasonDetail season, ArrayList qualities, List streams, int position) {
        this.kind = 0;
        this.owner = callback;
        this.target = season;
        this.qualities = qualities;
        this.extra = streams;
        this.position = position;
    }

    /**
     * Kind 1 is created by StreamQualityCallback's quality dialog.
     */
    public StreamOptionClickListener(StreamQualityCallback callback, SeasonDetail season, ArrayList qualities, List streams, int position) {
        this.kind = 1;
        this.owner = callback;
        this.target = season;
        this.qualities = qualities;
        this.extra = streams;
        this.position = position;
    }

    /**
     * Kinds 2 and 5 store the media as target and its StreamLink as extra.
     */
    public StreamOptionClickListener(MediaListAdapter.ItemViewHolder.LinkCallback callback, Media media, ArrayList qualities, StreamLink streamLink, int position) {
        this.kind = 2;
        this.owner = callback;
        this.target = media;
        this.qualities = qualities;
        this.extra = streamLink;
        this.position = position;
    }

    public StreamOptionClickListener(EpisodeListAdapter.EpisodeViewHolder.LinkCallback callback, Media media, ArrayList qualities, StreamLink streamLink, int position) {
        this.kind = 5;
        this.owner = callback;
        this.target = media;
        this.qualities = qualities;
        this.extra = streamLink;
        this.position = position;
    }

    public StreamOptionClickListener(EpisodeQualityCallback callback, SeasonDetail season, ArrayList qualities, List streams, int position) {
        this.kind = 6;
        this.owner = callback;
        this.target = season;
        this.qualities = qualities;
        this.extra = streams;
        this.position = position;
    }

    public StreamOptionClickListener(EpisodePremiumQualityCallback callback, SeasonDetail season, ArrayList qualities, List streams, int position) {
        this.kind = 7;
        this.owner = callback;
        this.target = season;
        this.qualities = qualities;
        this.extra = streams;
        this.position = position;
    }
}
