package app.ads3;

import android.app.Dialog;
import android.view.View;

import model.SeasonDetail;
import app.ads2.AppUtils;

/**
 * Player mode option click listener
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * kind is whichDialog: 0 launches the player, and any other value launches the downloader.
     */
    public final int kind;
    public final AdRewardHandler owner;
    /**
     * Holds the stream link, not a display title.
     */
    public final String title;
    public final SeasonDetail source;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AdRewardHandler self = owner;
                String streamLink = title;
                // Both branches pass the same arguments, then dismiss the dialog once the launch
                // call returns.
                AppUtils.launchPlayer(self.activity, streamLink, true, self.apiProvider, self.preferences, source, true);
                dialog.dismiss();
                return;
            }
            default: {
                AdRewardHandler self = owner;
                String streamLink = title;
                AppUtils.launchDownloader(self.activity, streamLink, true, self.apiProvider, self.preferences, source, true);
                dialog.dismiss();
                return;
            }
        }
    }

    public PlayerOptionClickListener(AdRewardHandler self, String streamLink, SeasonDetail source, Dialog dialog, int whichDialog) {
        kind = whichDialog;
        owner = self;
        title = streamLink;
        this.source = source;
        this.dialog = dialog;
    }
}
