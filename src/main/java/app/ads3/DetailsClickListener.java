/*
 * Handles a click on one stream choice in the anime and serie details screens. Each constructor
 * fixes kind from its caller type and stores the option list, the chosen position, the history
 * record, the source info, the media and the dialog. onClick reads the URL from the QualityOption
 * at that position. It passes the URL and the other stored values, with the caller's outer
 * activity, to AnimeDetailsActivity.open for kinds 0 and 1, or to ValleVoActivity.open otherwise.
 * It then hides the dialog.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.animes.QualityPickerCallback;
import com.lanbevel.ui.animes.QualityPickerFallbackCallback;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.vallevo.SerieLinkResolveCallback;
import com.lanbevel.ui.vallevo.ValleVoAdapterB;

import java.util.ArrayList;

import quality.QualityOption;
import details.MovieDetailResponse;

/**
 * Click listener for a stream choice in the anime and serie details screens; {@code kind} selects the caller.
 */
public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 open the anime screen, and 2 or higher open the ValleVo screen. Kind 3 comes
     * from the ValleVoAdapterB constructor and is handled by the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * A raw list whose elements are cast to QualityOption on click. Any other element type throws
     * ClassCastException, and index must be below the list's size.
     */
    public final ArrayList items;
    public final int index;
    /**
     * history, sourceInfo and media are passed unchanged to the open call.
     */
    public final History history;
    public final MovieDetailResponse sourceInfo;
    public final Media media;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                QualityPickerCallback self = (QualityPickerCallback) target;
                AnimeDetailsActivity.open(self.activityHolder.outer, ((QualityOption) items.get(index)).url, history, sourceInfo, media);
                // hide() keeps the dialog undismissed, so it can be shown again later.
                dialog.hide();
                return;
            }
            case 1: {
                QualityPickerFallbackCallback self = (QualityPickerFallbackCallback) target;
                AnimeDetailsActivity.open(self.activityHolder.outer, ((QualityOption) items.get(index)).url, history, sourceInfo, media);
                dialog.hide();
                return;
            }
            case 2: {
                // Same call as above, but through the ValleVo screen with the serie link
                // callback's outer activity.
                SerieLinkResolveCallback self = (SerieLinkResolveCallback) target;
                ValleVoActivity.open(self.holder.outer, ((QualityOption) items.get(index)).url, history, sourceInfo, media);
                dialog.hide();
                return;
            }
            default: {
                ValleVoAdapterB self = (ValleVoAdapterB) target;
                ValleVoActivity.open(self.holder.outer, ((QualityOption) items.get(index)).url, history, sourceInfo, media);
                dialog.hide();
                return;
            }
        }
    }

    public DetailsClickListener(QualityPickerCallback self, ArrayList items, int index, History history, MovieDetailResponse sourceInfo, Media media, Dialog dialog) {
        kind = 0;
        target = self;
        this.items = items;
        this.index = index;
        this.history = history;
        this.sourceInfo = sourceInfo;
        this.media = media;
        this.dialog = dialog;
    }

    public DetailsClickListener(QualityPickerFallbackCallback self, ArrayList items, int index, History history, MovieDetailResponse sourceInfo, Media media, Dialog dialog) {
        kind = 1;
        target = self;
        this.items = items;
        this.index = index;
        this.history = history;
        this.sourceInfo = sourceInfo;
        this.media = media;
        this.dialog = dialog;
    }

    public DetailsClickListener(SerieLinkResolveCallback self, ArrayList items, int index, History history, MovieDetailResponse sourceInfo, Media media, Dialog dialog) {
        kind = 2;
        target = self;
        this.items = items;
        this.index = index;
        this.history = history;
        this.sourceInfo = sourceInfo;
        this.media = media;
        this.dialog = dialog;
    }

    public DetailsClickListener(ValleVoAdapterB self, ArrayList items, int index, History history, MovieDetailResponse sourceInfo, Media media, Dialog dialog) {
        kind = 3;
        target = self;
        this.items = items;
        this.index = index;
        this.history = history;
        this.sourceInfo = sourceInfo;
        this.media = media;
        this.dialog = dialog;
    }
}
