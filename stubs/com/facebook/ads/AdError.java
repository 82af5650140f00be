// Stand-in for Meta Audience Network's AdError: the error handed to onError (never sent here; the app reads nothing from it).
package com.facebook.ads;

public class AdError {
}
