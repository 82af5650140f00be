/*
 * Receives the qualities resolved for a title and decides how to play them. With several qualities
 * it lists their labels in an AlertDialog, and a QualityChoiceListener handles the pick. With one
 * quality it streams the first URL at once through SettingsDialogHandler.startStream. Errors, and
 * a null list when several qualities were reported, only show a short toast.
 */
package app.playback;

import quality.QualityOption;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;

import java.util.ArrayList;

import app.ads3.QualityChoiceListener;
import app.api.CastHelper;
import app.playback.SourcePlayerController.SettingsDialogHandler;
import details.MovieDetailResponse;

public class QualityPickerCallback implements CastHelper.MediaItemBinderInner {
    public final SettingsDialogHandler.QualityDialogOwner owner;
    public final MovieDetailResponse target;

    public QualityPickerCallback(SettingsDialogHandler.QualityDialogOwner owner, MovieDetailResponse target) {
        this.owner = owner;
        this.target = target;
    }

    @Override // app.api.CastHelper.MediaItemBinderInner
    public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean hasMultiple) {
        // The hasMultiple flag, not the list size, picks the path.
        if (hasMultiple) {
            if (list != null) {
                // titles[i] matches list.get(i), so a tapped index maps back to the same option.
                CharSequence[] titles = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    titles[i] = list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.handler.player.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.handler.player.context.getString(R.string.select_qualities));
                // Cancelable, so backing out closes the menu without playing anything.
                builder.setCancelable(true);
                QualityChoiceListener qualityMenuChoiceListener = new QualityChoiceListener(this, list, titles, this.target, this.owner.history);
                builder.setItems(titles, qualityMenuChoiceListener);
                builder.show();
                return;
            }
            // Reached only when hasMultiple is true; the single-quality path below expects a
            // non-empty list.
            Toast.makeText(this.owner.handler.player.context, "NULL", 0).show();
            return;
        }
        SettingsDialogHandler.QualityDialogOwner qualityDialogOwner = this.owner;
        // Passes index 0 and the first option's url along with the target and the owner's history.
        SettingsDialogHandler.startStream(qualityDialogOwner.handler, this.target, qualityDialogOwner.history, 0, list.get(0).url);
    }

    @Override // app.api.CastHelper.MediaItemBinderInner
    public void onError() {
        Toast.makeText(this.owner.handler.player.context, "Error", 0).show();
    }
}
