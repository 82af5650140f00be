/*
 * Public mutable fields that default to null and false; nothing checks their values.
 */
package media;

/** One ad of an ad pod: its media file, and whether it is an interactive (VPAID) ad. */
public class MediaIntentFactory {
    public String mediaUrl;
    public boolean vpaid;
}
