package app.player2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

// Case index for each player state, used when switching over the state.
public final class PlayerStateSwitchMap {
    /**
     * Sized by PlayerState.values() so every ordinal has a slot. States not listed below keep 0,
     * which matches no case and falls to the default branch.
     */
    public static final int[] STATE_CASES = new int[PlayerState.values().length];

    static {
        // The values 1 to 4 must match the case labels of the switch that reads this array.
        STATE_CASES[PlayerState.ENDED.ordinal()] = 1;
        STATE_CASES[PlayerState.PAUSED.ordinal()] = 2;
        STATE_CASES[PlayerState.PLAYING.ordinal()] = 3;
        STATE_CASES[PlayerState.UNSTARTED.ordinal()] = 4;
    }
}
