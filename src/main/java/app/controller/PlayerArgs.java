package app.controller;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.Player;

import playback.MediaIntentFactory;
import playback.PlayerController;

/** The state of what the player plays, read by the player's menus and listeners. */
public class PlayerArgs implements PlayerController {
    /** Whether an ad plays now, and whether it can be skipped. */
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> adSkippable = new ObservableField<>(false);
    private final Player player;
    private final MediaIntentFactory media;

    public PlayerArgs(Player player, MediaIntentFactory media) {
        this.player = player;
        this.media = media;
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setPlayWhenReady(autoPlay);
    }

    public String getMediaId() {
        return media.mediaId;
    }

    public String getSerieId() {
        return media.mediaId;
    }

    public String getMediaType() {
        return media.type;
    }

    /** 1 when the title is for premium users only. */
    public Integer getPremium() {
        return media.premium;
    }
}
