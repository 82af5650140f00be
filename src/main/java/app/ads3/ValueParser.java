/*
 * Parses the episode's number string; non-numeric or null text throws.
 */
package app.ads3;

import model.SeasonDetail;

public final class ValueParser {
    public static Integer parseValue(SeasonDetail episode) {
        return Integer.parseInt(episode.getEpisodeNumber());
    }
}
