/*
 * Builds the preference screen in code rather than from XML: one switch for each string key in
 * KEYS, each titled with its own key text. The values persist under those keys through the
 * fragment's preference manager, so other code reads them with the same string resources.
 */
package behavior;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.lanbevel.R;

/** The download behaviour settings: connection, battery and charging conditions. */
public class BehaviorSettingsFragment extends PreferenceFragmentCompat {
    /**
     * This order is the order the switches appear on screen.
     */
    private static final int[] KEYS = {R.string.pref_key_umnetered_connections_only, R.string.pref_key_enable_roaming,
            R.string.pref_key_battery_control, R.string.pref_key_custom_battery_control,
            R.string.pref_key_download_only_when_charging, R.string.pref_key_cpu_do_not_sleep};

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        for (int key : KEYS) {
            SwitchPreferenceCompat preference = new SwitchPreferenceCompat(requireContext());
            preference.setKey(getString(key));
            // The key string also serves as the visible title.
            preference.setTitle(getString(key));
            screen.addPreference(preference);
        }
        setPreferenceScreen(screen);
    }

    /** The custom battery level was refused: the switch goes back off. */
    public void disableCustomBatteryControl() {
        // findPreference returns null until onCreatePreferences has built the screen, hence the
        // check.
        SwitchPreferenceCompat preference = findPreference(getString(R.string.pref_key_custom_battery_control));
        if (preference != null) {
            preference.setChecked(false);
        }
    }
}
