// Stand-in for the Smaato SDK's SystemMediaPlayer (not served): its helper does nothing.
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.video.vast.player.MediaPlayerState;

public class SystemMediaPlayer {
    public static void g(SystemMediaPlayer player, MediaPlayerState from, MediaPlayerState to, Metadata metadata) {
    }
}
