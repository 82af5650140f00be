/*
 * Click listener for a player choice dialog. It keeps the stream link, the season detail and the
 * dialog captured at construction. On click it passes these, with the owner's activity and API
 * provider, to ExternalPlayers, then dismisses the dialog.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import model.SeasonDetail;
import app.ads2.ExternalPlayers;

/**
 * Player mode option click listener
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * kind is whichDialog: 0 opens the link in VLC, and any other value in MX Player.
     */
    public final int kind;
    public final AdRewardHandler owner;
    /**
     * Holds the stream link, not a title, and passes it unchanged to the player call.
     */
    public final String title;
    /**
     * The season detail passed to the external player together with the link.
     */
    public final SeasonDetail source;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AdRewardHandler self = owner;
                String streamLink = title;
                ExternalPlayers.openVlc(self.activity, streamLink, source, self.apiProvider);
                // The dialog is dismissed after the launch call returns.
                dialog.dismiss();
                return;
            }
            default: {
                AdRewardHandler self = owner;
                String streamLink = title;
                ExternalPlayers.openMxPlayer(self.activity, streamLink, source, self.apiProvider);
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
