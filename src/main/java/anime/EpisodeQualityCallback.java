/*
 * A subclass of MovieQualityCallback that forwards its arguments unchanged to the parent, while
 * also holding the adapter in its own public field.
 */
package anime;

import java.util.List;

import app.ads3.AdRewardHandler;
import app.ads3.MovieQualityCallback;
import model.SeasonDetail;

/** The anime episode list's quality callback, with the list as its adapter. */
public class EpisodeQualityCallback extends MovieQualityCallback {
    public final AdRewardHandler adapter;

    public EpisodeQualityCallback(AdRewardHandler adapter, SeasonDetail item, List stream, int pos) {
        super(adapter, item, stream, pos);
        this.adapter = adapter;
    }
}
