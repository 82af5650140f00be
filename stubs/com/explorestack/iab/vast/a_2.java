// Stand-in for the explorestack VAST library's a_2 (not served): tracking event kinds used by the player.
package com.explorestack.iab.vast;

public enum a_2 {
    mute, unmute
}
