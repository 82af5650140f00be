/*
 * Handles a movie page's share and report icons, picked by the kind given at construction. Kind 0
 * sends a plain-text share built from the movie's title and id and from the backend config's app
 * name and app URL. Any other kind inflates the report dialog, fills in the title and poster, and
 * wires its close and send buttons. It then shows the dialog and resizes its window.
 */
package app.ads.listeners;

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

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AppUtils;
import app.ads3.ReportClickListener;
import app.vallevo.listeners.DismissClickListener;

/** Icons of a movie's page: kind 0 shares the movie, any other opens the report dialog. */
public final class MovieDetailsClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public MovieDetailsClickListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Sent without a chooser wrapper; the text goes in a Bundle under the standard
            // EXTRA_TEXT key.
            Intent intent = new Intent("android.intent.action.SEND");
            Bundle bundle = new Bundle();
            bundle.putString("android.intent.extra.TEXT", "Seen  '" + media.getTitle() + "' on " + activity.apiProvider.getConfig().getAppName() + "  yet ?" + Uri.parse("https://media.example/movies/" + media.getId()) + " -  Install the application via " + Uri.parse(activity.apiProvider.getConfig().getAppUrl()));
            intent.putExtras(bundle);
            intent.setType("text/plain");
            activity.startActivity(intent);
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        // Not cancelable, so back or an outside tap won't close it; here only bt_close dismisses
        // it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copying the window's current attributes keeps its other settings while gravity and size
        // are changed below.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = 80;
        // -1 is MATCH_PARENT, so the dialog fills the window in both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;
        // The field itself, not its text, goes to ReportClickListener, so nothing typed is read at
        // this point.
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        AppUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), media.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(activity, message, media.getTitle(), dialog));
        dialog.show();
        // Applied after show(), onto the window the shown dialog uses.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
