/*
 * Click handling for two buttons of the details screen, chosen by action. Action 0 builds a
 * full-size report dialog, anchored to the bottom, that shows the media's title and poster and has
 * close and submit buttons wired to other listeners. Any other action decides whether playback
 * starts at once, goes through a rewarded ad, or is refused with a Wi-Fi or premium dialog.
 */
package app.streaming.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.NetworkUtils;
import app.ads3.ReportClickListener;
import app.vallevo.listeners.DismissClickListener;

/**
 * Click listener for the report dialog (action 0) and the play button (other actions).
 */
public final class StreamActionClickListener implements View.OnClickListener {
	public final StreamingetailsActivity activity;
	public final Media media;
	public final int action;


	@Override
	public void onClick(View view) {
		switch (action) {
			case 0: {
				StreamingetailsActivity activity = this.activity;
				Media media = this.media;

				String news_title = media.getTitle();
				String news_url = media.getPosterPath();
				Dialog dialog = new Dialog(activity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_report);
				// The dialog cannot be cancelled, so back presses and taps outside it leave it
				// open.
				dialog.setCancelable(false);

				// set dialog full screen
				dialog.getWindow()
						.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				// Copying the window's current attributes first keeps its other settings while
				// only gravity and size are overridden.
				layoutParams.copyFrom(dialog.getWindow().getAttributes());
				layoutParams.gravity = Gravity.BOTTOM;
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

				EditText et_post = dialog.findViewById(R.id.et_post);
				TextView movietitle = dialog.findViewById(R.id.movietitle);
				ImageView image_news_poster = dialog.findViewById(R.id.image_movie_poster);
				movietitle.setText(news_title);
				AppUtils.loadImage(activity, image_news_poster, news_url);

				View close = dialog.findViewById(R.id.bt_close);
				close.setOnClickListener(new DismissClickListener(dialog, 14));
				View submit = dialog.findViewById(R.id.view_report);
				submit.setOnClickListener(new ReportClickListener(activity, et_post, news_title, dialog));
				dialog.show();
				dialog.getWindow().setAttributes(layoutParams);
				close.setOnClickListener(new DismissClickListener(dialog, 15));

				dialog.show();
				dialog.getWindow().setAttributes(layoutParams);
				return;
			}
			default: {
				StreamingetailsActivity activity = this.activity;
				Media movie = this.media;
				// The Wi-Fi check applies only when the user has enabled wifi_check, and when it
				// fails it takes precedence over every premium rule.
				if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
					DialogHelper.showWifiWarning(activity);
				} else if (movie.getPremium() == 1 && activity.authManager.getUserInfo().getPremium() == 1) {
					activity.tokenManager.getToken();
					activity.startStream(movie);
				} else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && activity.authManager.getUserInfo().getPremium() == 0) {
					activity.showRewardedAd(movie);
				} else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
					activity.startStream(movie);
				} else if (activity.authManager.getUserInfo().getPremium() == 1 && movie.getPremium() == 0) {
					activity.startStream(movie);
				} else {
					DialogHelper.showPremium(activity);
				}
				return;
			}
		}
	}

	public StreamActionClickListener(StreamingetailsActivity activity, Media media, int action) {
		this.action = action;
		this.activity = activity;
		this.media = media;
	}
}
