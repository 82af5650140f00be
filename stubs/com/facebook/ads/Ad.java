// Stand-in for Meta Audience Network's Ad: the common type handed to ad listeners (the app reads nothing from it).
package com.facebook.ads;

public interface Ad {
}
