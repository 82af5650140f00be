/*
 * Holds a pod's ads as a mutable list, and the first element counts as the current ad.
 */
package admodel;

import java.util.ArrayList;
import java.util.List;

import media.MediaIntentFactory;

/** The ads of one break, in the order they play; the one playing is the first. */
public class AdPod {
    public List<MediaIntentFactory> ads = new ArrayList<>();

    public MediaIntentFactory currentAd() {
        // On an empty pod, get(0) throws IndexOutOfBoundsException.
        return ads.get(0);
    }
}
