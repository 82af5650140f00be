package app.reward;

import android.app.Dialog;
import android.view.Window;
import android.widget.Toast;

import com.lanbevel.R;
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
            open(qualities, 0, false);
            return;
        }
        AppUtils.showQualities(handler.adapter.context, qualities, (dialog, which) -> open(qualities, which, true));
    }

    /**
     * Plays the quality at index. With the settings' player type at 1, as for the other sources of
     * a result (StreamSourceDialogListener), a sheet offers it to the player, to another app or to
     * the web page: a link's only quality through StreamLinkClickListener, a picked one through
     * StreamOptionClickListener.
     */
    private void open(ArrayList<QualityOption> qualities, int index, boolean picked) {
        if (handler.adapter.settingsManager.getSettings().getPlayerType() != 1) {
            handler.openStream(media, qualities.get(index).url, null);
            return;
        }
        Dialog sheet = new Dialog(handler.adapter.context);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet.setContentView(R.layout.dialog_link_options);
        sheet.findViewById(R.id.play_in_app).setOnClickListener(view -> {
            handler.openStream(media, qualities.get(index).url, null);
            sheet.dismiss();
        });
        sheet.findViewById(R.id.open_outside).setOnClickListener(picked ? new StreamOptionClickListener(this, qualities, index, media, sheet, 1)
                : new StreamLinkClickListener(this, qualities, media, sheet, 0));
        sheet.findViewById(R.id.open_web).setOnClickListener(picked ? new StreamOptionClickListener(this, qualities, index, media, sheet, 2)
                : new StreamLinkClickListener(this, qualities, media, sheet, 1));
        sheet.findViewById(R.id.bt_close).setOnClickListener(view -> sheet.dismiss());
        sheet.show();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
