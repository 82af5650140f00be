package app.ads3;

import android.content.DialogInterface;

import java.util.ArrayList;

import model.SeasonDetail;
import quality.QualityOption;

/** Plays the quality picked in the dialog of a resolved episode link. */
public class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback callback;
    public final SeasonDetail item;
    public final ArrayList<QualityOption> qualities;
    public final int index;

    public QualityChoiceListener(QualityPickerCallback callback, SeasonDetail item, ArrayList<QualityOption> qualities, int index) {
        this.callback = callback;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.owner.playStream(item, index, qualities.get(which).url, item.getVideos().get(index));
    }
}
