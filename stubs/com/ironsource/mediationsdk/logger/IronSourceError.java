// Stand-in for ironSource's IronSourceError: the error handed to failure callbacks (never sent here; the app reads nothing from it).
package com.ironsource.mediationsdk.logger;

/**
 * Has no code or message, unlike ironSource's error, which carries both.
 */
public class IronSourceError {
}
