package app.playerui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Setters return an overlay so calls can be chained; getMenu may return null.
 */
public interface PlayerOverlay {
    @Nullable
    ad.b_2 getMenu();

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
