/*
 * Builds an episode label by appending its parts to a caller's StringBuilder.
 */
package app.ui.media;

import com.lanbevel.data.model.episode.LatestEpisodes;

public final class EpisodeFormatter {
    /**
     * Any text already in the builder stays in front. For example, "Show", " S", 2, " E", 5 gives
     * "Show S2 E5".
     */
    public static String buildEpisodeTitle(LatestEpisodes episode, StringBuilder builder, String seasonPrefix, String middleText) {
        builder.append(episode.getName());
        builder.append(seasonPrefix);
        builder.append(episode.getSeasonNumber());
        builder.append(middleText);
        builder.append(episode.getEpisodeNumber());
        return builder.toString();
    }
}
