package app.ads3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanbevel.ui.animes.AnimeDetailsActivity.EpisodeStreamObserver;

import model.SeasonDetail;
import model.StreamSource;
import details.MovieDetailResponse;

import java.util.Objects;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * 0 selects VLC; every other value takes the MX Player path after the if block.
     */
    public final int kind;
    public final EpisodeStreamObserver owner;
    public final MovieDetailResponse mediaSource;
    /**
     * Index into the first episode's video list, not into the episode list.
     */
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerClickListener(EpisodeStreamObserver serverHandler, MovieDetailResponse movieDetailResponse, int i2, Dialog dialog, int i3) {
        this.kind = i3;
        this.owner = serverHandler;
        this.mediaSource = movieDetailResponse;
        this.index = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        if (i2 == 0) {
            EpisodeStreamObserver serverHandler = this.owner;
            final MovieDetailResponse movieDetailResponse = this.mediaSource;
            final int i3 = this.index;
            Dialog dialog = this.dialog;
            Objects.requireNonNull(serverHandler);
            Intent intent = new Intent("android.intent.action.VIEW");
            // Always uses the first episode, and index picks a video inside it. An empty
            // episode list or an out-of-range index throws.
            intent.setDataAndType(Uri.parse(((StreamSource) ((SeasonDetail) movieDetailResponse.getEpisodes().get(0)).getVideos().get(i3)).getLink()), "video/*");
            // Restricting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is missing, which leads to the store
            // fallback.
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", ((SeasonDetail) movieDetailResponse.getEpisodes().get(0)).getName());
            intent.putExtra("poster", ((SeasonDetail) movieDetailResponse.getEpisodes().get(0)).getStillPath());
            Bundle bundle = new Bundle();
            bundle.putString("User-Agent", serverHandler.outer.settingsManager.getSettings().getUserAgent());
            // The same header bundle goes under two extra keys, the Android media HTTP headers key
            // and a plain headers key, so a player reading either one gets the User-Agent.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                serverHandler.outer.startActivity(intent);
                // The dialog is hidden only after the player launches, so a failed launch leaves
                // it on screen.
                dialog.hide();
                return;
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // A market URI opens the player's store listing, found by its package name.
                intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                serverHandler.outer.startActivity(intent2);
                return;
            }
        }
        EpisodeStreamObserver serverHandler2 = this.owner;
        final MovieDetailResponse movieDetailResponse2 = this.mediaSource;
        final int i4 = this.index;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(serverHandler2);
        // Same steps as the VLC path, with the MX Player package.
        Intent intent3 = new Intent("android.intent.action.VIEW");
        intent3.setDataAndType(Uri.parse(((StreamSource) ((SeasonDetail) movieDetailResponse2.getEpisodes().get(0)).getVideos().get(i4)).getLink()), "video/*");
        intent3.setPackage("com.mxtech.videoplayer.ad");
        intent3.putExtra("title", ((SeasonDetail) movieDetailResponse2.getEpisodes().get(0)).getName());
        intent3.putExtra("poster", ((SeasonDetail) movieDetailResponse2.getEpisodes().get(0)).getStillPath());
        Bundle bundle2 = new Bundle();
        bundle2.putString("User-Agent", serverHandler2.outer.settingsManager.getSettings().getUserAgent());
        intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
        intent3.putExtra("headers", bundle2);
        intent3.putExtra("secure_uri", true);
        try {
            serverHandler2.outer.startActivity(intent3);
            dialog2.hide();
        } catch (ActivityNotFoundException unused2) {
            Intent intent4 = new Intent("android.intent.action.VIEW");
            intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            serverHandler2.outer.startActivity(intent4);
        }
    }
}
