/*
 * Handles a tap on one option of a player-choice dialog. The action code picks which external
 * player opens the stored link, and then the dialog is hidden. ExternalPlayers receives the link
 * and the activity's current media, plus the settings manager for VLC and MX Player.
 */
package app.streaming.ads;

import android.app.Dialog;
import android.view.View;

import com.lanbevel.ui.streaming.StreamingetailsActivity;

import app.ads2.ExternalPlayers;

public final class DialogActionClickListener implements View.OnClickListener {
	public final StreamingetailsActivity activity;
	public final String text;
	public final Dialog dialog;
	public final int action;


	@Override
	public void onClick(View view) {
		// Actions 0 and 3 both open VLC, action 1 and any unlisted code open MX Player, and action
		// 2 opens web cast. For example, action 7 falls to the default branch and opens MX Player.
		switch (action) {
			case 0: {
				StreamingetailsActivity placeHolder = this.activity;
				String link = this.text;
				Dialog dialog = this.dialog;
				ExternalPlayers.openVlc(placeHolder, link, placeHolder.currentMedia, placeHolder.settingsManager);
				// hide only makes the dialog invisible and keeps the Dialog object, so it can be
				// shown again later.
				dialog.hide();
				return;
			}
			case 1: {
				StreamingetailsActivity activity = this.activity;
				String streamId = this.text;
				Dialog dialog = this.dialog;
				ExternalPlayers.openMxPlayer(activity, streamId, activity.currentMedia, activity.settingsManager);
				dialog.hide();
				return;
			}
			case 2: {
				StreamingetailsActivity adapter = this.activity;
				String adLink = this.text;
				Dialog dialog = this.dialog;
				// Web cast receives null in place of the settings manager.
				ExternalPlayers.openWebCast(adapter, adLink, adapter.currentMedia, null);
				dialog.hide();
				return;
			}
			case 3: {
				StreamingetailsActivity placeHolder = this.activity;
				String text = this.text;
				Dialog dialog = this.dialog;
				ExternalPlayers.openVlc(placeHolder, text, placeHolder.currentMedia, placeHolder.settingsManager);
				dialog.hide();
				return;
			}
			default: {
				StreamingetailsActivity activity = this.activity;
				String streamId = this.text;
				Dialog dialog = this.dialog;
				ExternalPlayers.openMxPlayer(activity, streamId, activity.currentMedia, activity.settingsManager);
				dialog.hide();
				return;
			}
		}
	}

	public DialogActionClickListener(StreamingetailsActivity activity, String text, Dialog dialog, int action) {
		this.action = action;
		this.activity = activity;
		this.text = text;
		this.dialog = dialog;
	}
}
