package app.ads3;

import android.view.View;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

/** The "continue watching" button of an anime's or a series' page: plays the history item. */
public final class ValleVoClickListener implements View.OnClickListener {
    public final Object activity;
    public final Media media;
    public final History history;

    public ValleVoClickListener(AnimeDetailsActivity activity, Media media, History history) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    public ValleVoClickListener(ValleVoActivity activity, Media media, History history) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof AnimeDetailsActivity) {
            ((AnimeDetailsActivity) activity).playFromHistory(history, media);
        } else {
            ((ValleVoActivity) activity).playFromHistory(history, media);
        }
    }
}
