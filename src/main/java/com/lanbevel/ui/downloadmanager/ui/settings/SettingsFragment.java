/*
 * Builds a one-entry preference screen in code, with no XML resource; the entry's click goes to a
 * MultiCallback that is given this fragment. openPreference puts BehaviorSettingsFragment in place
 * of this one, in the same container, and adds the change to the back stack so Back returns here.
 */
package com.lanbevel.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.ads3.MultiCallback;
import behavior.BehaviorSettingsFragment;

/** The download manager's settings: one entry per settings screen. */
public class SettingsFragment extends PreferenceFragmentCompat {
    public static final String KEY_BEHAVIOR = "behavior";
    /** Read by the settings' input filters (VariantHandler) so that this class is initialised first. */
    public static int initMarker;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference behavior = new Preference(requireContext());
        behavior.setKey(KEY_BEHAVIOR);
        // The title is the key string itself.
        behavior.setTitle(KEY_BEHAVIOR);
        behavior.setOnPreferenceClickListener(new MultiCallback(this));
        screen.addPreference(behavior);
        setPreferenceScreen(screen);
    }

    /** Shows the settings screen of the tapped entry in place of this one. */
    public void openPreference(String key) {
        // getView is null before the view exists or after it is destroyed; the call then does
        // nothing.
        if (KEY_BEHAVIOR.equals(key) && getView() != null) {
            // The container id is taken from the parent of this fragment's view, and the back
            // stack entry is unnamed.
            getParentFragmentManager().beginTransaction()
                    .replace(((android.view.View) getView().getParent()).getId(), new BehaviorSettingsFragment())
                    .addToBackStack(null).commit();
        }
    }
}
