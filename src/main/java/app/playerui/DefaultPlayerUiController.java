/*
 * Binds a set of overlay views to a YouTube player and keeps them in step with it. The constructor
 * wires each button to its listener class and registers itself as a player listener, so state
 * changes arrive in onStateChange, which keeps isPlaying current. The PlayerOverlay setters switch
 * one view between visible and gone and return this, so calls can be chained. The menu stays null
 * until it is assigned, and until then the menu button does nothing.
 */
package app.playerui;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.YouTubePlayerMenu;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.player2.DurationTextUpdater;
import app.player2.PlayerStateSwitchMap;

/** The controls drawn over a YouTube player (trailers): play/pause, mute, menu, full screen, seek bar. */
public class DefaultPlayerUiController extends AbstractYouTubePlayerListener implements PlayerOverlay {
    public final YouTubePlayer youTubePlayer;
    public final MuteHelper muteHelper;
    public final View title;
    public final View muteButton;
    public final View menuButton;
    public final View playPauseButton;
    public final View fullScreenButton;
    public final YouTubePlayerSeekBar seekBar;
    public YouTubePlayerMenu menu;
    /**
     * Shows the menu anchored to the clicked view; a click before menu is assigned is ignored.
     */
    public View.OnClickListener onMenuButtonClickListener = view -> {
        if (menu != null) {
            menu.show(view);
        }
    };
    public View.OnClickListener onFullScreenButtonListener = view -> youTubePlayerToggleFullscreen();
    /**
     * Written only by onStateChange, and false until the first state change arrives.
     */
    public boolean isPlaying;

    public DefaultPlayerUiController(YouTubePlayer youTubePlayer, View title, View muteButton, View menuButton,
            View playPauseButton, View fullScreenButton, YouTubePlayerSeekBar seekBar) {
        this.youTubePlayer = youTubePlayer;
        this.muteHelper = new MuteHelper(youTubePlayer);
        this.title = title;
        this.muteButton = muteButton;
        this.menuButton = menuButton;
        this.playPauseButton = playPauseButton;
        this.fullScreenButton = fullScreenButton;
        this.seekBar = seekBar;
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        muteButton.setOnClickListener(new MuteClickListener(this));
        menuButton.setOnClickListener(new DelegatingClickListener(this));
        fullScreenButton.setOnClickListener(new SecondaryClickListener(this));
        // Registering hands the player this object as a listener, so onStateChange receives every
        // state change from here on.
        youTubePlayer.addListener(this);
    }

    private void youTubePlayerToggleFullscreen() {
        youTubePlayer.toggleFullscreen();
    }

    @Override
    public void onStateChange(@NotNull YouTubePlayer player, @NotNull PlayerConstants.PlayerState state) {
        // The state's ordinal is looked up in PlayerStateSwitchMap.STATE_CASES rather than
        // switched on directly; any value other than 3 or 4 falls to the default case.
        switch (PlayerStateSwitchMap.STATE_CASES[state.ordinal()]) {
            case 3:
                isPlaying = true;
                break;
            case 4:
                isPlaying = false;
                // The update is posted to the seek bar's message queue, so it runs on the UI
                // thread after this callback returns.
                seekBar.post(new DurationTextUpdater(seekBar));
                break;
            default:
                isPlaying = false;
                break;
        }
    }

    @Nullable
    @Override
    public YouTubePlayerMenu getMenu() {
        return menu;
    }

    private PlayerOverlay show(View view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden control also gives up its space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @NotNull
    @Override
    public PlayerOverlay setShowTitle(boolean set) {
        return show(title, set);
    }

    @NotNull
    @Override
    public PlayerOverlay setShowMute(boolean set) {
        return show(muteButton, set);
    }

    @NotNull
    @Override
    public PlayerOverlay setShowSettings(boolean set) {
        return show(menuButton, set);
    }

    @NotNull
    @Override
    public PlayerOverlay setShowPlayPause(boolean set) {
        return show(playPauseButton, set);
    }

    @NotNull
    @Override
    public PlayerOverlay setShowFullscreen(boolean set) {
        return show(fullScreenButton, set);
    }

    @NotNull
    @Override
    public PlayerOverlay setShowSeekBar(boolean set) {
        return show(seekBar, set);
    }
}
