// Stand-in for the Smaato SDK's MediaPlayerState (not served): media player state kinds.
package com.smaato.sdk.video.vast.player;

public enum MediaPlayerState {
}
