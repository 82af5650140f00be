/*
 * Robolectric tests that walk the account screens as a user would: each helper taps a control,
 * waits through AppDriver for the screen that the tap starts, and returns that screen for the next
 * step. Registration goes from settings to log-in, then the access code, the login form, the
 * registration form and finally the main screen; the tests then check what a freshly launched
 * settings screen shows. One BackendServer serves the whole class, so accounts that one test
 * creates remain on it for later tests, which is why each test registers its own address.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.splash.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Started before the first test and stopped after the last one, through AppDriver.backend.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    /** The settings, opened from the main screen's Settings control. */
    static Activity settings() throws InterruptedException {
        // Launches the app afresh on each call, so what the settings show comes from stored state,
        // not from the screen a test has just left.
        return AppDriver.follow(clicked(AppDriver.home(), R.id.main_settings));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The settings' log-in button, then the backend's access code, which opens the login form. */
    static Activity login() throws InterruptedException {
        Activity login = AppDriver.follow(clicked(settings(), R.id.btn_login));
        View form = login.findViewById(R.id.form_container);
        // waitFor stops on any non-null value, so false must become null to keep waiting.
        AppDriver.waitFor(() -> login.findViewById(R.id.code_access_enable).getVisibility() == View.VISIBLE ? true : null);
        type(login, R.id.editText_code, "LB-2024");
        login.findViewById(R.id.btn_check_code).performClick();
        // The form is fetched before the code check, so this wait can poll its visibility once the
        // code is accepted.
        AppDriver.waitFor(() -> form.getVisibility() == View.VISIBLE ? true : null);
        return login;
    }

    /** From the login form to the registration form, which creates the account. */
    static void register(String email) throws InterruptedException {
        // The registration link is on the login form, so the access code step has to be passed
        // first.
        Activity register = AppDriver.follow(clicked(login(), R.id.go_to_register));
        type(register, R.id.editText_name, "Ann");
        type(register, R.id.editText_email, email);
        type(register, R.id.editText_password, "secret");
        register.findViewById(R.id.btn_register).performClick();
        View success = register.findViewById(R.id.register_success);
        AppDriver.waitFor(() -> success.getVisibility() == View.VISIBLE ? true : null);
        // Registration counts as done only if the start button leads to the main screen.
        assertTrue(AppDriver.follow(clicked(register, R.id.btn_start)) instanceof BaseActivity);
    }

    static Activity clicked(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returning the activity lets calls nest as follow(clicked(...)), where follow waits for
        // whatever the click started.
        return activity;
    }

    @Test
    public void registeringCreatesTheAccountThatTheSettingsShowAndTheProfileChanges() throws Exception {
        register("ann@example.org");
        Activity settings = settings();
        // A new launch of the settings must show the registered name and address and hide the
        // log-in button.
        assertEquals("Ann", ((TextView) settings.findViewById(R.id.auth_name)).getText().toString());
        assertEquals("ann@example.org", ((TextView) settings.findViewById(R.id.auth_email)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.btn_login).getVisibility());

        Activity profile = AppDriver.follow(clicked(settings, R.id.btn_edit_profile));
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.editText_name)).getText().toString());
        type(profile, R.id.editText_name, "Ann Lee");
        profile.findViewById(R.id.btn_update).performClick();
        // Any toast ends this wait and its text is not checked; the name is then read from a newly
        // launched settings screen.
        AppDriver.waitFor(ShadowToast::getTextOfLatestToast);
        assertEquals("Ann Lee", ((TextView) settings().findViewById(R.id.auth_name)).getText().toString());
    }

    @Test
    public void aWrongAccessCodeIsRefusedAndTheRightOneOpensTheLoginForm() throws Exception {
        Activity login = AppDriver.follow(clicked(settings(), R.id.btn_login));
        type(login, R.id.editText_code, "LB-1999");
        login.findViewById(R.id.btn_check_code).performClick();
        // A wrong code shows the access_code string as a toast and keeps the form hidden; the call
        // to login() then shows that the right code still opens the form.
        assertEquals(login.getString(R.string.access_code), AppDriver.waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals(View.GONE, login.findViewById(R.id.form_container).getVisibility());
        login();
    }

    @Test
    public void aSubscriberSignsOutFromTheSettingsOfTheMainScreen() throws Exception {
        AppDriver.premiumAccount("erin@example.org");
        Activity settings = settings();
        assertEquals("erin@example.org", ((TextView) settings.findViewById(R.id.auth_email)).getText().toString());
        // Signing out leads back to the splash screen, after which a relaunched settings screen
        // offers the log-in button again.
        assertTrue(AppDriver.follow(clicked(settings, R.id.logout)) instanceof SplashActivity);
        assertEquals(View.VISIBLE, settings().findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void loggingOutForgetsTheAccountThenAWrongPasswordShowsTheErrorAndTheRightOneOpensTheMainScreen() throws Exception {
        register("bob@example.org");
        Activity settings = settings();
        assertTrue(AppDriver.follow(clicked(settings, R.id.logout)) instanceof SplashActivity);
        settings = settings();
        // After logout the name field is empty and the logout row is hidden.
        assertEquals("", ((TextView) settings.findViewById(R.id.auth_name)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.logout_row).getVisibility());

        // The access code, kept from the first time, lets the form show at once.
        Activity login = AppDriver.follow(clicked(settings, R.id.btn_login));
        View form = login.findViewById(R.id.form_container);
        AppDriver.waitFor(() -> form.getVisibility() == View.VISIBLE ? true : null);
        type(login, R.id.editText_email, "bob@example.org");
        type(login, R.id.editText_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password opens a dialog holding bt_getcode while the login screen stays open.
        Dialog error = AppDriver.waitFor(ShadowDialog::getLatestDialog);
        assertTrue(error.isShowing());
        assertTrue(error.findViewById(R.id.bt_getcode) != null);
        assertFalse(login.isFinishing());
        type(login, R.id.editText_password, "secret");
        login.findViewById(R.id.btn_login).performClick();
        // follow waits for the activity that the successful login started.
        assertTrue(AppDriver.follow(login) instanceof BaseActivity);
    }
}
