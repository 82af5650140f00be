/*
 * Keeps a reference to a row's cast intent builder for subclasses, such as ResolveListener, that
 * react to a chosen quality.
 */
package app.playback;

import app.playback.SourcePlayerController.SettingsDialogHandler.CastIntentBuilder;

/** What a quality picked for a history row's title goes back to: the row's intent builder. */
public class SeasonHolder {
    public final CastIntentBuilder parent;

    public SeasonHolder(CastIntentBuilder parent) {
        this.parent = parent;
    }
}
