// Stand-in for StartApp's Ad: the ad handed to StartApp listeners (the app reads nothing from it).
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
