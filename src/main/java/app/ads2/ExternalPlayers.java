package app.ads2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanbevel.data.model.episode.LatestEpisodes;

import model.SeasonDetail;
import network.ApiProvider;

/**
 * Plays a link in one of the outside players a source sheet offers (VLC, MX Player, the web-video
 * caster), with the settings' Referer and User-Agent; the Play Store listing opens when the app is
 * missing.
 */
public final class ExternalPlayers {
    /**
     * These package names serve twice: as the intent's target package and as the id in the market
     * link built when starting the player fails.
     */
    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_CAST = "com.instantbits.cast.webvideo";

    private ExternalPlayers() {
    }

    /**
     * A null episode only leaves the title extra null; the LatestEpisodes and Media overloads
     * below call their argument's getter with no such check.
     */
    public static void openVlc(Context context, String url, SeasonDetail episode, ApiProvider settings) {
        open(context, VLC, url, episode != null ? episode.getName() : null, settings);
    }

    public static void openMxPlayer(Context context, String url, SeasonDetail episode, ApiProvider settings) {
        open(context, MX_PLAYER, url, episode != null ? episode.getName() : null, settings);
    }

    public static void openWebCast(Context context, String url, SeasonDetail episode, ApiProvider settings) {
        open(context, WEB_CAST, url, episode != null ? episode.getName() : null, settings);
    }

    public static void openVlcEpisode(Context context, String url, LatestEpisodes episode, ApiProvider settings) {
        open(context, VLC, url, episode.getName(), settings);
    }

    public static void openMxPlayerEpisode(Context context, String url, LatestEpisodes episode, ApiProvider settings) {
        open(context, MX_PLAYER, url, episode.getName(), settings);
    }

    public static void openWebCastEpisode(Context context, String url, LatestEpisodes episode, ApiProvider settings) {
        open(context, WEB_CAST, url, episode.getName(), settings);
    }

    public static void open(Context context, String player, String url, String title, ApiProvider settings) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(player);
        // Data and type are set in one call because setting them separately makes each call clear
        // the other on an Intent.
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", title);
        // With null settings no header extras are added at all, so the player requests the link
        // with its own defaults.
        if (settings != null) {
            Bundle headers = new Bundle();
            headers.putString("Referer", settings.getSettings().getReferer());
            headers.putString("User-Agent", settings.getSettings().getUserAgent());
            // The same bundle goes under two keys, the platform's HTTP headers extra and a plain
            // headers key, so a player reading either name finds the Referer and User-Agent.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached only when the targeted package has no matching activity; the user is sent to
            // that package's store listing instead of the player.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + player)));
        }
    }

    /**
     * Media overloads take the title from getTitle rather than getName.
     */
    public static void openVlc(Context context, String url, com.lanbevel.data.local.entity.Media media, ApiProvider settings) {
        open(context, VLC, url, media.getTitle(), settings);
    }

    public static void openMxPlayer(Context context, String url, com.lanbevel.data.local.entity.Media media, ApiProvider settings) {
        open(context, MX_PLAYER, url, media.getTitle(), settings);
    }

    public static void openWebCast(Context context, String url, com.lanbevel.data.local.entity.Media media, ApiProvider settings) {
        open(context, WEB_CAST, url, media.getTitle(), settings);
    }
}
