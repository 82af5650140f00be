/*
 * An immutable holder of one ad tag URL; null is not rejected.
 */
package network;

/** Where an ad break comes from: the address of its ad tag. */
public class AdSource {
    public final String adTagUrl;

    public AdSource(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }
}
