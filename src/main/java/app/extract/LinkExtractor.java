/*
 * Declares the listener that an extraction reports to: either the links, with whether several
 * qualities exist, or an error.
 */
package app.extract;

import java.util.ArrayList;

/** Extracts the playable links of a video site's page. */
public final class LinkExtractor {
    /** Gets the extracted links, or the failure. */
    public interface Listener {
        void onTaskCompleted(ArrayList links, boolean multipleQualities);

        void onError();
    }
}
