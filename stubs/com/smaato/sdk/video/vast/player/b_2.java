// Stand-in for the Smaato SDK's b_2 (not served): player state kinds.
package com.smaato.sdk.video.vast.player;

public enum b_2 {
}
