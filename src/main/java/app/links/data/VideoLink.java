/*
 * Immutable holder of a quality label, a video id and a key; the label may be null, as it is when
 * a chosen link is built.
 */
package app.links.data;

/** One quality of a video a site offers: its label, the video's id and the key that fetches it. */
public class VideoLink {
    public final String quality;
    public final String videoId;
    public final String key;

    public VideoLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
