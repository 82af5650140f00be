/*
 * Matches a media id string against a season's id rendered with String.valueOf.
 */
package app.ads3;

import model.SeasonDetail;

public final class MediaIdMatcher {

    public static boolean isSameMediaId(SeasonDetail item, String mediaId) {
        return mediaId.equals(String.valueOf(item.getId()));
    }
}
