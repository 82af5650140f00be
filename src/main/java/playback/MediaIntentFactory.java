/*
 * Holds everything the player needs about one playable item and builds it from loosely typed
 * arguments. create copies the string arguments as they are. It runs the number-like arguments
 * through number() and rating(), which accept either boxed numbers or text and turn unreadable
 * input into null or 0. Implementing Serializable lets the filled object travel inside an intent
 * extra. getMediaUri and getSubtitleUri parse the stored addresses each time the player asks for
 * them.
 */
package playback;

import android.net.Uri;

import java.io.Serializable;

/**
 * What the player plays, handed to it under "easyplex_media_key": the stream and its side-loaded
 * subtitle, and the title, season and episode it belongs to.
 */
public class MediaIntentFactory implements Serializable {
    /** 1 plays the stream as HLS whatever its address looks like. */
    public int mediaType;
    public String mediaId;
    public String subtitleUrl;
    public String mediaName;
    public String type;
    public String title;
    public String mediaUrl;
    public String mediaCover;
    public String mediaSubtitle;
    /**
     * Null when the argument was missing or not a whole number.
     */
    public Integer episodeNumber;
    public String currentSeason;
    public String episodeTmdbId;
    public String seasonId;
    public String episodeName;
    public String seasonsNumber;
    /**
     * Never null after create, which falls back to 0.
     */
    public Integer position;
    public String episodeId;
    /**
     * Null when the argument was missing or unreadable.
     */
    public Integer premium;
    public String imdbExternalId;
    public String posterPath;
    public String mediaExtra;
    public String tvShowName;
    /**
     * 0 when the rating was missing or unreadable.
     */
    public float voteAverage;

    public static MediaIntentFactory create(String mediaId, String subtitleUrl, String mediaName, String type,
            String title, String mediaUrl, String mediaCover, String mediaSubtitle, Object episodeNumber,
            String currentSeason, String episodeTmdbId, String seasonId, String episodeName, String seasonsNumber,
            Object position, String episodeId, Object premium, Object hls, String extension, Object imdbExternalId,
            String posterPath, Object hasRecap, Object skipRecapStartIn, Object mediaExtra, Object tvShowName,
            Object voteAverage) {
        MediaIntentFactory media = new MediaIntentFactory();
        media.mediaId = mediaId;
        media.subtitleUrl = subtitleUrl;
        media.mediaName = mediaName;
        media.type = type;
        media.title = title;
        media.mediaUrl = mediaUrl;
        media.mediaCover = mediaCover;
        media.mediaSubtitle = mediaSubtitle;
        media.episodeNumber = number(episodeNumber);
        media.currentSeason = currentSeason;
        media.episodeTmdbId = episodeTmdbId;
        media.seasonId = seasonId;
        media.episodeName = episodeName;
        media.seasonsNumber = seasonsNumber;
        // An episode handed on without its place in its season is taken as the season's first.
        media.position = number(position) == null ? Integer.valueOf(0) : number(position);
        media.episodeId = episodeId;
        media.premium = number(premium);
        // hls may be a number or text: 1 or "1" gives mediaType 1, while null or text that is not
        // a number gives 0.
        media.mediaType = number(hls) == null ? 0 : number(hls);
        // Any non-null value is kept as its toString() text, so a numeric id becomes its decimal
        // string.
        media.imdbExternalId = imdbExternalId == null ? null : imdbExternalId.toString();
        media.posterPath = posterPath;
        media.mediaExtra = mediaExtra == null ? null : mediaExtra.toString();
        media.tvShowName = tvShowName == null ? null : tvShowName.toString();
        media.voteAverage = rating(voteAverage);
        return media;
    }

    /** The callers hand the episode number, position and premium flag as numbers or as text. */
    private static Integer number(Object value) {
        // Null and an Integer both pass through the cast unchanged.
        if (value == null || value instanceof Integer) {
            return (Integer) value;
        }
        try {
            // Any other object is read from its trimmed text: a Long 5 gives 5, "12 " gives 12,
            // and "5.0" or "3000000000" (beyond int range) throw and give null.
            return Integer.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The rating, handed as a number or as text; 0 when there is none. */
    private static float rating(Object value) {
        // Any Number, such as a Double 7.5 or an Integer 8, is narrowed to float.
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            // Text is trimmed and parsed, so " 6.4" gives 6.4f; null, or text that does not parse,
            // gives 0.
            return value == null ? 0f : Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public Uri getMediaUri() {
        // Parses the stored text on every call; nothing checks that the address is well formed.
        return Uri.parse(mediaUrl);
    }

    /** The side-loaded subtitle, or null when the title has none. */
    public Uri getSubtitleUri() {
        return mediaSubtitle == null ? null : Uri.parse(mediaSubtitle);
    }
}
