/*
 * Appends the base URL, poster base, episode number, episode title and name to the given builder,
 * keeping its earlier contents. For example, an empty builder with "a", "b", episode 3, "c" and
 * "d" yields "ab3cd".
 */
package app.ads3;

import model.SeasonDetail;

public final class UrlBuilder {

    public static String buildString(StringBuilder sourceBuilder, String baseUrl, String streamPosterBase, SeasonDetail item, String episodeTitle) {
        return sourceBuilder.append(baseUrl).append(streamPosterBase)
                .append(item.getEpisodeNumber()).append(episodeTitle)
                .append(item.getName()).toString();
    }
}
