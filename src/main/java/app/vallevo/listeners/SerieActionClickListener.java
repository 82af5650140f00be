/*
 * Click handler for two series actions chosen by the action code: 0 opens a report dialog and any
 * other value shares the series. The report path builds a full-screen, bottom-anchored dialog with
 * the series title and poster and wires its close button and report view. The share path sends a
 * plain-text SEND intent whose text combines the title, the app name and app link from settings,
 * and a link built from the media id.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads3.ReportClickListener;
import app.ads3.DialogDismissClickListener;
import app.ads2.AppUtils;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import java.util.Objects;

public final class SerieActionClickListener implements View.OnClickListener {
    public final int action;
    public final ValleVoActivity activity;
    public final Media media;

    public SerieActionClickListener(ValleVoActivity valleVoActivity, Media series, int i) {
        this.action = i;
        this.activity = valleVoActivity;
        this.media = series;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ValleVoActivity valleVoActivity = this.activity;
                Media item = this.media;
                // Throws NullPointerException early if the listener was built without an activity.
                Objects.requireNonNull(valleVoActivity);
                String title = item.getTitle();
                String poster = item.getPoster();
                Dialog dialog = new Dialog(valleVoActivity);
                // The feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so back presses and outside touches do not close it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen
                // anchored to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(title);
                AppUtils.loadImage(valleVoActivity, imageView, poster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 29));
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(valleVoActivity, editText, title, dialog));
                dialog.show();
                // The params are applied after show(), once the dialog's window is attached, so
                // that the size and gravity take effect.
                dialog.getWindow().setAttributes(layoutParams);
                // This replaces the close listener set above, since a view keeps one click
                // listener, so the close button ends up with DismissClickListener type 0, which
                // just dismisses.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                ValleVoActivity valleVoActivity2 = this.activity;
                Media item2 = this.media;
                Objects.requireNonNull(valleVoActivity2);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Example: title "Dark" with id "7" gives 'Dark' in quotes, then the app name,
                // then a series link ending in /7, then the app URL from settings.
                bundle.putString("android.intent.extra.TEXT", "Seen  '" + item2.getTitle() + "' on " + valleVoActivity2.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://media.example/series/" + item2.getId()) + " -  Install the application via " + Uri.parse(valleVoActivity2.settingsManager.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // If no app can handle a plain-text SEND, startActivity throws
                // ActivityNotFoundException.
                valleVoActivity2.startActivity(intent);
                return;
        }
    }
}
