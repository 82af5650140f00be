/*
 * Forwards SharedPreferences change callbacks into an RxJava emitter, one changed key at a time;
 * UnregisterPreferenceListener detaches it when the stream ends.
 */
package preferences;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Emitter;

/** Emits the key of each changed setting. */
public final class PreferenceKeyEmitter implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Emitter emitter;

    public PreferenceKeyEmitter(Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // From API 30 the key can be null when the preferences are cleared, and RxJava rejects
        // null items, so those calls are dropped.
        if (key != null) {
            emitter.onNext(key);
        }
    }
}
