/*
 * Plays through handler.openStream once the qualities arrive. When multipleQualities is false it
 * uses the first entry directly; otherwise it waits for a choice in the quality dialog from
 * AppUtils. A failure shows a short toast.
 */
package app.reward;

import android.widget.Toast;

import com.lanbevel.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.api.CastHelper;
import quality.QualityOption;

/**
 * Receives the qualities resolved for a search result's hosted source: the user picks one when
 * there are several, and the picked one plays.
 */
public class CastLinkCallback implements CastHelper.MediaItemBinderInner {
    public final SearchResultsAdapter.MediaPlayHandler handler;
    public final Media media;

    public CastLinkCallback(SearchResultsAdapter.MediaPlayHandler handler, Media media) {
        this.handler = handler;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (!multipleQualities) {
            // Needs qualities to hold at least one entry even when the flag is false; the server
            // argument is passed as null.
            handler.openStream(media, qualities.get(0).url, null);
            return;
        }
        AppUtils.showQualities(handler.adapter.context, qualities, (dialog, which) -> handler.openStream(media, qualities.get(which).url, null));
    }

    @Override
    public void onError() {
        Toast.makeText(handler.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
