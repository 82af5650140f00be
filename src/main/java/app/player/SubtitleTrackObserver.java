/*
 * Observes an RxJava stream whose values are lists of SubtitleTrack. For each list it keeps the
 * srt entries that have status "1" and a file, copies them into new tracks and shows their labels
 * in a selection dialog. The dialog's ItemClickListener receives this observer and the filtered
 * list. onError, onComplete and onSubscribe do nothing, so a failed load shows no dialog.
 */
package app.player;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import app.ads.listeners.ItemClickListener;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.tracks.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

// Shows the usable srt subtitles of the loaded list in a selection dialog.
public class SubtitleTrackObserver implements Observer {

    /**
     * Serves as the context for the dialog built in onNext.
     */
    public final EasyPlexMainPlayer activity;

    public SubtitleTrackObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        // Unchecked cast; a value that is not a list fails here with ClassCastException.
        List<SubtitleTrack> tracks = (List<SubtitleTrack>) result;
        String url, label, lang, type;
        ArrayList<SubtitleTrack> trackList = new ArrayList<>();
        for (SubtitleTrack track : tracks) {
            if (!trackList.contains(track)) {
                // Entries with no type, or with a null or empty format, are skipped before the srt
                // test.
                if (track.getType() == null || track.getFormat() == null || track.getFormat().isEmpty()) {
                    continue;
                }
                // The format must equal "srt" exactly, so other formats and different letter case
                // are excluded.
                if (Objects.equals(track.getFormat(), "srt")
                        && track.getStatus() != null && track.getStatus().equals("1")
                        && track.getFile() != null) {
                    url = track.getUrl();
                    label = track.getLabel();
                    type = track.getType();
                    lang = track.getLang();
                    trackList.add(new SubtitleTrack(lang, url, label, type));
                }
            }
        }

        // The labels array runs parallel to trackList, so dialog index i refers to
        // trackList.get(i). If nothing passes the filter, an empty dialog is still shown.
        String[] languages = new String[trackList.size()];
        for (int i = 0; i < trackList.size(); i++) {
            languages[i] = trackList.get(i).getLabel();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        // The listener receives this observer rather than the activity, together with the filtered
        // copies.
        ItemClickListener listener = new ItemClickListener(this, trackList);
        builder.setItems(languages, listener);
        builder.show();
    }
}
