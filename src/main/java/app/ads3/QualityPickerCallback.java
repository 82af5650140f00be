package app.ads3;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanbevel.R;

import java.util.ArrayList;

import app.api.CastHelper.MediaItemBinderInner;
import model.SeasonDetail;
import model.StreamSource;
import quality.QualityOption;
import timber.log.Timber;

public class QualityPickerCallback implements MediaItemBinderInner {
  public final AdRewardHandler.AdRewardOwner owner;
  public final SeasonDetail item;
  public final int index;

  public QualityPickerCallback(AdRewardHandler.AdRewardOwner owner, SeasonDetail item, int index) {
    this.owner = owner;
    this.item = item;
    this.index = index;
  }

  /**
   * With useDirect, the user picks from a dialog whose labels are in the same order as qualities,
   * so the chosen index maps back to its entry. Without it, the first quality plays at once, so
   * qualities must hold at least one entry.
   */
  @Override
  public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean useDirect) {
    if (useDirect) {
      if (qualities != null) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
          labels[i] = qualities.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.handler.context, R.style.MyAlertDialogTheme);
        builder.setTitle(this.owner.handler.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, new QualityChoiceListener(this, this.item, qualities, this.index));
        builder.show();
      } else {
        Toast.makeText(this.owner.handler.context, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else {
      // index selects both the episode argument and the stream source in the item's videos list.
      this.owner.playStream(this.item, this.index, qualities.get(0).url, (StreamSource) this.item.getVideos().get(this.index));
      Timber.i("URL IS :%s", qualities.get(0).url);
    }
  }

  @Override
  public void onError() {
    Toast.makeText(this.owner.handler.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
