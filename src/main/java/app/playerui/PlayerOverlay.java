/*
 * Defines a player overlay. getMenu may return null. Each setShow method takes a flag for one
 * control and returns a non-null overlay, so calls can be chained.
 */
package app.playerui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.YouTubePlayerMenu;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerOverlay {
    @Nullable
    YouTubePlayerMenu getMenu();

    @NotNull
    PlayerOverlay setShowTitle(boolean set);

    @NotNull
    PlayerOverlay setShowMute(boolean set);

    @NotNull
    PlayerOverlay setShowSettings(boolean set);

    @NotNull
    PlayerOverlay setShowPlayPause(boolean set);

    @NotNull
    PlayerOverlay setShowFullscreen(boolean set);

    @NotNull
    PlayerOverlay setShowSeekBar(boolean set);
}
