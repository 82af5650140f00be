/*
 * Receives the quality list for one season item's video and either asks the user to pick a quality
 * or plays the only one. With several qualities it shows a dialog and passes the choice to
 * QualityChoiceListener. With one, it plays index 0 through play, which either streams in-app or
 * opens the player sheet, depending on the player-choice setting.
 */
package app.vallevo.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import app.api.CastHelper;
import app.ads3.QualityChoiceListener;
import quality.QualityOption;
import com.lanbevel.R;
import model.SeasonDetail;
import model.StreamSource;

import java.util.ArrayList;

public class QualitySelectCallback implements CastHelper.MediaItemBinderInner {
    public final ValleVoPresenter.EpisodeAdRewardOwner host;
    public final SeasonDetail episode;
    public final int position;

    public QualitySelectCallback(ValleVoPresenter.EpisodeAdRewardOwner adManager,
                                 SeasonDetail season, int pos) {
        this.host = adManager;
        this.episode = season;
        this.position = pos;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
        // When multipleQualities is false the list is not null-checked; play then reads
        // list.get(0), so a null list throws NullPointerException and an empty one throws
        // IndexOutOfBoundsException.
        if (multipleQualities){
            if (list != null) {
                // Labels are copied in list order so each dialog row index matches its list index;
                // in a list of three, the second row is index 1.
                CharSequence[] items = new CharSequence[list.size()];
                for (int i=0;i<list.size();i++){
                    items[i] = list.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(host.presenter.context, R.style.MyAlertDialogTheme);

                String string = (host.presenter.context.getString(R.string.select_qualities));
                {
                    builder.setTitle(string);
                    builder.setCancelable(true);
                    int i2 = position;
                    SeasonDetail season = episode;
                    QualityChoiceListener listener = new QualityChoiceListener(this, season, list, i2);
                    builder.setItems(items, listener);
                    builder.show();
                }
            } else {
                // A null list with multiple qualities shows a short "NULL" toast and no dialog.
                Toast.makeText(host.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            play(list, 0);
        }
    }

    /**
     * Plays the quality at index of the episode's video at position; with the settings' player
     * choice on, the player sheet offers it to VLC, MX Player and Web Video Caster first
     * (QualityActionListener).
     */
    public void play(ArrayList<QualityOption> list, int index) {
        // The source is read before the branch so the direct path and the sheet path pass the same
        // StreamSource; the cast throws if the element at position has another type.
        StreamSource source = (StreamSource) episode.getVideos().get(position);
        // Any mode other than 1 skips the sheet and streams the chosen URL in-app at once.
        if (host.presenter.settingsManager.getSettings().getPlayerChoiceMode() != 1) {
            host.playStream(episode, position, list.get(index).url, source);
            return;
        }
        // Rows 0 to 2 map to a QualityActionListener for the external players; row 3 and above
        // stream in-app and then dismiss the sheet.
        AppUtils.showPlayerSheet(host.presenter.context, (sheet, row) -> row < 3 ? new QualityActionListener(this, list, index, episode, sheet, row)
                : view -> { host.playStream(episode, position, list.get(index).url, source); sheet.dismiss(); });
    }

    @Override
    public void onError() {
        // A load failure shows only a short "Error" toast, and nothing is played.
        Toast.makeText(host.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
