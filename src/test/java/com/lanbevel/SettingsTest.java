/*
 * Checks the settings screen. Switches and a subtitle colour choice are written to the app's
 * default SharedPreferences under fixed keys, and the privacy and about entries show their text in
 * a dialog. Each test opens the screen through AccountTest.settings and reads the preferences back
 * directly, so the keys here must match the ones the app reads.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /**
     * This is the store the settings screen writes to, read again on every call so that each
     * assertion sees the latest value.
     */
    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachSwitchIsSavedUnderItsKeyWhereTheAppReadsItAndShownAgain() throws Exception {
        Activity settings = AccountTest.settings();
        // Autoplay starts on, as the player plays the next title until it is switched off.
        SwitchCompat autoplay = settings.findViewById(R.id.autoplay_switch);
        // Autoplay is the one switch expected to start checked.
        assertTrue(autoplay.isChecked());
        autoplay.setChecked(false);
        // Reads with a default of true, so the assertion passes only if false was actually
        // written; a missing key would fail it.
        assertFalse(preferences().getBoolean("autoplay_check", true));
        // The two arrays pair up by index, so each switch id's key sits at the same position in
        // keys. The reads use a default of false, so a switch that writes nothing fails.
        int[] switches = {R.id.switch_push_extentions, R.id.wifi_switch, R.id.switch_push_notification, R.id.switch_codec_software};
        String[] keys = {"enable_extentions", "wifi_check", "switch_push_notification", "switch_codec_software"};
        for (int i = 0; i < switches.length; i++) {
            ((SwitchCompat) settings.findViewById(switches[i])).setChecked(true);
            // Passing the key as the message names which switch failed.
            assertTrue(keys[i], preferences().getBoolean(keys[i], false));
        }
        // A newly opened settings screen shows wifi as on, which shows that each switch's state is
        // loaded back from its saved key.
        assertTrue(((SwitchCompat) AccountTest.settings().findViewById(R.id.wifi_switch)).isChecked());
    }

    @Test
    public void privacyShowsTheBackendsPolicyAndAboutTheAppsNameAndLink() throws Exception {
        AppDriver.home();
        Activity settings = AccountTest.settings();
        settings.findViewById(R.id.privacy_policy).performClick();
        assertTrue(message().startsWith("Lanbevel keeps your email"));
        settings.findViewById(R.id.aboutus).performClick();
        // The about message is the app's name, a newline, then its link.
        assertEquals("Lanbevel\nhttps://lanbevel.example/app", message());
    }

    /**
     * Reads the newest dialog's android.R.id.message view, where AlertDialog shows its message;
     * this throws if no dialog has been shown.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aSubtitleColourPickIsSavedAndShown() throws Exception {
        Activity settings = AccountTest.settings();
        settings.findViewById(R.id.substitles_background).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the colour list is Black, which must be saved under subs_background and
        // written into the current-colour label.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("Black", preferences().getString("subs_background", null));
        assertEquals("Current color : Black", ((TextView) settings.findViewById(R.id.current_background_color)).getText().toString());
    }
}
