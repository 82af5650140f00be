/*
 * Wraps the styled ExoPlayer view so a screen can keep one PlayerController for what is playing.
 * The order of calls matters. bindPlayer stores the callback and sets the player. setMediaModel
 * then builds the controller from that player and callback, so calling it first builds a
 * controller with a null callback and whatever player the view holds. getPlayerController and
 * getControlView only hand back what was stored.
 */
package com.lanbevel.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.controller.PlayerArgs;
import playback.MediaIntentFactory;
import playback.PlayerCallback;
import playback.PlayerController;

/** The player's surface with its controls; holds the controller of what it plays. */
public class EasyPlexPlayerView extends StyledPlayerView {
    /** A custom control view put in place of the layout's controller placeholder, if any. */
    public View controllerView;
    private PlayerCallback callback;
    private PlayerController playerController;

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindPlayer(Player player, PlayerCallback callback) {
        this.callback = callback;
        setPlayer(player);
    }

    /** The controller follows the media handed to the player bound last. */
    public void setMediaModel(MediaIntentFactory media) {
        // Each call makes a new PlayerArgs that replaces the previous controller, so callers
        // holding the old one keep a stale controller.
        playerController = new PlayerArgs(getPlayer(), media, callback);
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    /**
     * Returns controllerView, which stays null unless something outside sets it; the styled view's
     * own controls are not what this returns.
     */
    public View getControlView() {
        return controllerView;
    }
}
