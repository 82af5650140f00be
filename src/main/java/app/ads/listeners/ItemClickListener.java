/*
 * Answers a tap in a player list dialog, choosing the action by the kind its constructor fixes.
 * Kind 0 hands the playing media's URL and title to the outside player at the tapped index. Kind 1
 * writes the tapped subtitle track's URL onto the playing media and replays it. The tapped index
 * must follow the list's order: PLAYERS for kind 0, items for kind 1.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ExternalPlayers;
import app.player.SubtitleTrackObserver;
import app.tracks.SubtitleTrack;
import playback.MediaIntentFactory;

/**
 * The choice in two of the player's list dialogs; the constructor sets the kind. Kind 0: the
 * outside player (VLC, MX Player, Web Video Caster, in the dialog's order) gets the playing stream,
 * or its store page opens when it is missing. Kind 1: the subtitle track picked is loaded into the
 * player with the playing media.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Its order must match the dialog's rows, since the tapped index selects from it directly; for
     * example, row 2 picks WEB_CAST.
     */
    private static final String[] PLAYERS = {ExternalPlayers.VLC, ExternalPlayers.MX_PLAYER, ExternalPlayers.WEB_CAST};

    public final int kind;
    public final EasyPlexMainPlayer player;
    /**
     * Read only for kind 1, where the index picks a SubtitleTrack; kind 0 indexes PLAYERS instead.
     */
    public final List<?> items;

    public ItemClickListener(EasyPlexMainPlayer player, ArrayList<String> players) {
        this.kind = 0;
        this.player = player;
        this.items = players;
    }

    public ItemClickListener(SubtitleTrackObserver observer, ArrayList<SubtitleTrack> tracks) {
        this.kind = 1;
        this.player = observer.activity;
        this.items = tracks;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaIntentFactory media = player.media;
        if (kind == 0) {
            ExternalPlayers.open(player, PLAYERS[which], media.mediaUrl, media.title, player.apiProvider);
            return;
        }
        // The URL is set on the player's own media object, and that same object is then passed
        // back to playMediaModel.
        media.mediaSubtitle = ((SubtitleTrack) items.get(which)).getUrl();
        player.playMediaModel(media);
    }
}
