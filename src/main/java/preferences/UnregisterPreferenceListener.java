/*
 * An RxJava Action that, when run, detaches one PreferenceKeyEmitter from the settings'
 * SharedPreferences; it undoes the registration so the listener stops firing.
 */
package preferences;

import io.reactivex.rxjava3.functions.Action;

/** Removes a key emitter from the settings once its subscriber is disposed. */
public final class UnregisterPreferenceListener implements Action {
    public final SettingsRepository settings;
    public final PreferenceKeyEmitter listener;

    public UnregisterPreferenceListener(SettingsRepository settings, PreferenceKeyEmitter listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        // SharedPreferences holds its listeners weakly, so the reference in this field keeps the
        // listener reachable until it is removed here.
        settings.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
