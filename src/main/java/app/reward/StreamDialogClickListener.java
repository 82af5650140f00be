/*
 * Launches a video chosen in a player-choice dialog, then hides that dialog. The mode fixed at
 * construction picks the action: 0 and 7 open VLC, 1 and 8 MX Player, and 2 and 9 web cast. Mode 3
 * uses the holder's Easyplex playback, 4 and 5 open a stream link externally or in the app, 6
 * plays an episode, and any other mode, 10 included, uses the holder's default playback. Context
 * and settings come from the holder's adapter.
 */
package app.reward;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.Media;

import app.ads2.AppUtils;
import app.ads2.ExternalPlayers;

public final class StreamDialogClickListener implements View.OnClickListener
{
    /**
     * Action selector read in onClick; values without a case fall to the default branch.
     */
    public final int mode;
    public final SearchResultsAdapter.MediaPlayHandler holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;



    @Override
    public final void onClick(View view) {
        // Most branches take the link from the first file group's first season at the video index
        // given by position; for position 2 that is the third video of that season.
        switch (mode) {
            case 0:{
                ExternalPlayers.openVlc(holder.adapter.context, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaFileGroups().get(0).getSeasons().get(0),holder.adapter.settingsManager);

                // Each branch hides the dialog after starting playback, so the choice sheet does
                // not stay over the player.
                dialog.hide();
                break;
            }

            case 1:{
                ExternalPlayers.openMxPlayer(holder.adapter.context, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaFileGroups().get(0).getSeasons().get(0),holder.adapter.settingsManager);
                dialog.hide();
                break;
            }
            case 2:{
                ExternalPlayers.openWebCast(holder.adapter.context, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaFileGroups().get(0).getSeasons().get(0),holder.adapter.settingsManager);
                dialog.hide();
                break;
            }            case 3:{
                holder.playEasyplex(media, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaType());

                dialog.hide();
                break;
            }
            case 4:{
                // Modes 4 and 5 index the media's stream links, not the video list, with the same
                // position.
                AppUtils.openLink(holder.adapter.context,media.getStreamLinks().get(this.position).getLink(), media,holder.adapter.settingsManager);
                dialog.hide();
                break;

            }
            case 5:{
                AppUtils.openLinkInApp(holder.adapter.context,media.getStreamLinks().get(this.position).getLink(), media,holder.adapter.settingsManager);
                dialog.hide();
                break;

            }
            case 6:{
                // Mode 6 passes only the index, and holder.playEpisode works out what to play.
                holder.playEpisode(media,  this.position);

                dialog.hide();
                break;
            }

            case 7:{
                ExternalPlayers.openVlc(holder.adapter.context, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaFileGroups().get(0).getSeasons().get(0),holder.adapter.settingsManager);

                dialog.hide();
                break;
            }

            case 8:{
                ExternalPlayers.openMxPlayer(holder.adapter.context, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaFileGroups().get(0).getSeasons().get(0),holder.adapter.settingsManager);
                dialog.hide();
                break;
            }
            case 9:{
                ExternalPlayers.openWebCast(holder.adapter.context, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaFileGroups().get(0).getSeasons().get(0),holder.adapter.settingsManager);
                dialog.hide();
                break;
            }
            // Mode 10 from StreamSourceDialogListener lands here, so its Easyplex button plays
            // through playDefault, while mode 3 goes to playEasyplex.
            default:{
                holder.playDefault(media, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaType());
                dialog.hide();
                break;
            }
        }
    }

    public StreamDialogClickListener(final SearchResultsAdapter.MediaPlayHandler holder,
    final Media media, int position,
    final Dialog dialog, int mode) {
        this.mode = mode;
        // The switch has only a default branch, so every final field is assigned whatever the
        // mode.
        switch (mode) {
            default:{
                this.holder = holder;
                this.media = media;
                this.position = position;
                this.dialog = dialog;
                break;
            }
        }
    }

}
