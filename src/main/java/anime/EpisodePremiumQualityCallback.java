/*
 * A subclass of StreamQualityCallback that passes all its arguments straight to the parent and
 * also keeps the adapter in its own public field for direct access.
 */
package anime;

import java.util.List;

import app.ads3.AdRewardHandler;
import app.ads3.StreamQualityCallback;
import model.SeasonDetail;

/** The anime episode list's premium quality callback, with the list as its adapter. */
public class EpisodePremiumQualityCallback extends StreamQualityCallback {
    public final AdRewardHandler adapter;

    public EpisodePremiumQualityCallback(AdRewardHandler adapter, SeasonDetail item, List stream, int pos) {
        super(adapter, item, stream, pos);
        this.adapter = adapter;
    }
}
