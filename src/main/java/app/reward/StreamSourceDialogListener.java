/*
 * Handles a pick from a list dialog of a media item's videos, where the clicked index selects a
 * video in the first file group's first season. The choice is tested in a fixed order. Embedded
 * videos open in EmbedActivity, and videos on supported hosts are resolved through a new
 * CastHelper. Next, a connected cast session receives the link directly, and a player-type setting
 * of 1 opens a bottom sheet of player choices. Otherwise the link plays in the app. Both modes
 * follow this order but differ in resolver callback, sheet listener modes and final fallback.
 */
package app.reward;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import app.ads2.PlaybackPreferences;
import app.api.CastHelper;
import app.ads3.DialogDismissClickListener;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener
{
    /**
     * 0 selects QualityPickerCallback, sheet modes 0 to 3 and a playEasyplex fallback; any other
     * value selects CastLinkCallback, sheet modes 7 to 10 and playDefault.
     */
    public final int mode;
    public final SearchResultsAdapter.MediaPlayHandler holder;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        switch (mode) {
            case 0:{
                // Embedding is checked first, so an embedded video whose supportedHosts is also 1
                // still opens EmbedActivity and is never resolved.
                if ( media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getEmbed() == 1){
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra( "link", media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink());
                    holder.adapter.context.startActivity(intent);
                }else if (media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getSupportedHosts() == 1) {
                    // A fresh CastHelper is stored on the adapter each time, replacing any earlier
                    // one.
                    holder.adapter.castHelper = new CastHelper(holder.adapter.context);

                    // The receiver id is applied only when the settings hold a non-empty one.
                    if (holder.adapter.settingsManager.getSettings().getCastReceiverId() != null && !holder.adapter.settingsManager.getSettings().getCastReceiverId().isEmpty()) {
                        CastHelper castHelper = holder.adapter.castHelper;
                        String castReceiverId = holder.adapter.settingsManager.getSettings().getCastReceiverId();
                        castHelper.setReceiverId(castReceiverId);
                    }
                    CastHelper castHelper = holder.adapter.castHelper;
                    String appId = PlaybackPreferences.appId;

                    castHelper.setAppId(appId);
                    // The callback is assigned before resolve so it is in place when the resolved
                    // link is reported.
                    castHelper.callback = new QualityPickerCallback(holder, media);
                    castHelper.resolve(media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink());

                } else {
                    // A connected cast session from the shared CastContext takes priority over the
                    // player-type setting.
                    Session currentCastSession = CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession();

                    if (currentCastSession != null && currentCastSession.isConnected()) {

                        holder.castLink(media, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink());

                    } else if (holder.adapter.settingsManager.getSettings().getPlayerType() == 1) {
                        Dialog dialog = new Dialog(holder.adapter.context);
                        // The feature must be requested before setContentView, or the call throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Attributes copied from the window are changed to sit at the bottom with
                        // width and height -1, which is MATCH_PARENT, and are applied after show.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = -1;
                        layoutParams.height = -1;

                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout plexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);


                        // Sheet buttons map to StreamDialogClickListener modes 0 VLC, 1 MX Player,
                        // 2 web cast and 3 Easyplex.
                        vlc.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 0));

                        mx.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 1));
                        webCast.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 2));
                        plexPlayer.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 3));

                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // The close button gets its own listener because setCancelable(false)
                        // keeps the back key and outside touches from closing the sheet.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 9));

                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);


                    } else if (currentCastSession != null && currentCastSession.isConnected()) {

                        holder.castLink(media,media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink());


                    } else {
                        // With no cast session and a player type other than 1, mode 0 plays
                        // through playEasyplex.
                        holder.playEasyplex(media, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaType());

                    }
                }
                break;
            }

            default:{if ( media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getEmbed() == 1){
                Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                intent.putExtra( "link", media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink());
                holder.adapter.context.startActivity(intent);
            }else if (media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getSupportedHosts() == 1) {
                holder.adapter.castHelper = new CastHelper(holder.adapter.context);

                if (holder.adapter.settingsManager.getSettings().getCastReceiverId() != null && !holder.adapter.settingsManager.getSettings().getCastReceiverId().isEmpty()) {
                    CastHelper castHelper = holder.adapter.castHelper;
                    String castReceiverId = holder.adapter.settingsManager.getSettings().getCastReceiverId();
                    castHelper.setReceiverId(castReceiverId);
                }
                CastHelper castHelper = holder.adapter.castHelper;
                String appId = PlaybackPreferences.appId;

                castHelper.setAppId(appId);
                // This branch reports resolved links to CastLinkCallback instead of
                // QualityPickerCallback.
                castHelper.callback = new CastLinkCallback(holder, media);
                castHelper.resolve(media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink());

            } else {
                Session currentCastSession = CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession();

                if (currentCastSession != null && currentCastSession.isConnected()) {

                    holder.castLink(media, media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink());

                } else if (holder.adapter.settingsManager.getSettings().getPlayerType() == 1) {
                    Dialog dialog = new Dialog(holder.adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout plexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);


                    // Modes 7 to 9 open the same players as 0 to 2; mode 10 has no case in
                    // StreamDialogClickListener and reaches its default, playDefault.
                    vlc.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 7));

                    mx.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 8));
                    webCast.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 9));
                    plexPlayer.setOnClickListener(new StreamDialogClickListener(holder, media, position, dialog, 10));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 12));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);


                } else {
                   // Non-zero modes fall back to playDefault instead of playEasyplex.
                   holder.playDefault(media,media.getMediaFileGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), media.getMediaType());
                }
            }
                break;
            }
        }
    }

    /**
     * The holder supplies the adapter's context, settings and cast helper slot used by every
     * branch.
     */
    public StreamSourceDialogListener(final SearchResultsAdapter.MediaPlayHandler holder,
    final Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

}
