/*
 * Robolectric tests for subscribing through the settings plan list against the shared backend.
 * plans() opens that list from the settings screen, and payFirstPlan() registers an account, opens
 * the first plan's payment screen and taps a pay button. Stripe and PayPalButton are switched by
 * setPaying to approve or decline, and unpaid() switches both back after every test. premium()
 * polls the backend profile for the account's premium flag. The flag is how every test confirms
 * that a subscription was or was not recorded.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.di.AppInjector;
import com.google.gson.Gson;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.payment.Payment;
import com.lanbevel.ui.payment.PaymentDetails;
import com.lanbevel.ui.payment.PaymentPaypal;
import com.lanbevel.ui.payment.PaymentStripe;
import com.lanbevel.ui.splash.SplashActivity;
import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.Stripe;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.SubscriptionStatus;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * One backend is shared by the whole class, so accounts registered by earlier tests still
     * exist; each test therefore signs up with its own address.
     */
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @After
    public void unpaid() {
        // Both payment switches are static, so they are turned off after each test to keep one
        // test's approved payment from leaking into the next.
        Stripe.setPaying(false);
        PayPalButton.setPaying(false);
    }

    /** The settings' plan list, from the backend. */
    static RecyclerView plans() throws InterruptedException {
        // The plan list lives on the settings screen and is loaded only after the subscribe button
        // is tapped.
        Activity settings = AccountTest.settings();
        settings.findViewById(R.id.subcribe_button).performClick();
        RecyclerView plans = settings.findViewById(R.id.recycler_view_plans);
        // Returns null while the adapter is empty, so the caller receives the list only once the
        // backend's plans have arrived.
        AppDriver.waitFor(() -> plans.getAdapter().getItemCount() > 0 ? true : null);
        return plans;
    }

    /** Signs up, opens the first plan and pays for it with the given button. */
    static Payment payFirstPlan(String email, int button) throws InterruptedException {
        AccountTest.register(email);
        RecyclerView plans = plans();
        // Fetching the texts before clicking is the same step the other helpers take before they
        // touch a row.
        AppDriver.texts((Activity) plans.getContext());
        // Row 0 is the first plan, the monthly one priced in the next test.
        plans.getChildAt(0).performClick();
        // The plan list's context is the settings activity, so follow is asked for what that
        // activity started next.
        Payment payment = (Payment) AppDriver.follow((Activity) plans.getContext());
        payment.findViewById(button).performClick();
        return payment;
    }

    /**
     * Polls the profile from the API that the app's auth repository uses and returns its premium
     * value. A RuntimeException from blockingFirst becomes null, so a failed or pending call is
     * retried instead of ending the test.
     */
    static Integer premium() throws InterruptedException {
        // The application's injector is cast to AppInjector to reach the repositories the app
        // itself uses.
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        return AppDriver.waitFor(() -> {
            try {
                SubscriptionStatus account = injector.authRepository.api.getProfile().blockingFirst();
                return account.getPremium();
            } catch (RuntimeException e) {
                return null;
            }
        });
    }

    @Test
    public void theSettingsListTheBackendsPlansWithNamePriceAndDescription() throws Exception {
        RecyclerView plans = plans();
        // The backend offers exactly two plans.
        assertEquals(2, plans.getAdapter().getItemCount());
        List<String> texts = AppDriver.texts((Activity) plans.getContext());
        // The texts are added to the message, so a failure shows what the list did show.
        assertTrue(texts.toString(), texts.contains("Monthly") && texts.contains("4.99 USD") && texts.contains("All titles, one year"));
    }

    @Test
    public void aDeclinedCardShowsThePaymentErrorAndRecordsNoSubscription() throws Exception {
        // Stripe is left declining here, because setPaying(true) is not called.
        Payment payment = payFirstPlan("carl@example.org", R.id.btn_pay);
        Dialog error = AppDriver.waitFor(ShadowDialog::getLatestDialog);
        assertEquals(payment.getString(R.string.payment_error), ((TextView) error.findViewById(R.id.download_message)).getText().toString());
        // After a decline, the form stays visible so that the card can be entered again.
        assertEquals(View.VISIBLE, payment.formContainer.getVisibility());
        // A premium value of 0 shows that the backend recorded no subscription.
        assertEquals(Integer.valueOf(0), premium());
    }

    @Test
    public void aPaidCardSubscribesTheAccountAndStartWatchingRestartsTheSplashUntilTheSubscriptionEnds() throws Exception {
        // Switched on before paying, so the card charge succeeds.
        Stripe.setPaying(true);
        Payment payment = payFirstPlan("dora@example.org", R.id.btn_pay);
        Dialog success = AppDriver.waitFor(ShadowDialog::getLatestDialog);
        // The success dialog and the premium flag of 1 are both checked before the splash restart.
        assertEquals(Integer.valueOf(1), premium());
        success.findViewById(R.id.btn_start_watching).performClick();
        Activity splash = AppDriver.follow(payment);
        assertTrue(splash instanceof SplashActivity);
        // The splash is followed on to the screen it opens, so the app is running again when
        // settings are reopened.
        AppDriver.follow(splash);

        // The account's end date, worked out by the backend when the plan (one month) was bought.
        Activity settings = AccountTest.settings();
        // LocalDate prints in ISO form, which must match the text the settings screen shows for a
        // one-month plan bought today.
        assertEquals("Subscription ends on " + LocalDate.now().plusMonths(1), ((TextView) settings.findViewById(R.id.membership_expire_in)).getText().toString());
        // With a subscription active, the premium button opens the details screen instead of the
        // plan list.
        assertTrue(AppDriver.follow(AccountTest.clicked(settings, R.id.btn_premuim)) instanceof PaymentDetails);
        // Cancelling restarts at the splash, shows the ended toast and sets premium back to 0.
        settings.findViewById(R.id.cancel_subcription_button).performClick();
        assertTrue(AppDriver.follow(settings) instanceof SplashActivity);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(0), premium());
    }

    @Test
    public void aPayPalOrderAsksThePlansPriceAndOnceApprovedSubscribes() throws Exception {
        // PayPal is still declining here, so this first checkout builds its order without
        // approving it.
        Payment unapproved = payFirstPlan("eve@example.org", R.id.paypal_button);
        PayPalButton button = unapproved.findViewById(R.id.paypal_button);
        // The order's first purchase unit asks for the plan's price, written without a currency.
        assertEquals("4.99", button.lastCheckout.order.purchaseUnits.get(0).amount.value);
        assertEquals(Integer.valueOf(0), premium());

        // Switched on, so the second tap on the same button is approved.
        PayPalButton.setPaying(true);
        button.performClick();
        // Tapping the success dialog's start button is what moves the app on to the splash, which
        // is checked below.
        AppDriver.waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.btn_start_watching).performClick();
        assertEquals(Integer.valueOf(1), premium());
        assertTrue(AppDriver.follow(unapproved) instanceof SplashActivity);
    }

    @Test
    public void withOneMethodOnInTheSettingsAPlanOpensThatMethodsOwnScreen() throws Exception {
        AccountTest.register("fay@example.org");
        RecyclerView plans = plans();
        // The app's settings manager is fetched through its injector, so new settings reach the
        // plan list without a backend change.
        network.ApiProvider settings = ((AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector()).settingsManager;
        // The JSON sets only stripe_enabled, so the first plan opens the card-only screen.
        settings.saveSettings(new Gson().fromJson("{\"stripe_enabled\": 1}", Settings.class));
        plans.getChildAt(0).performClick();
        PaymentStripe card = (PaymentStripe) AppDriver.follow((Activity) plans.getContext());
        card.findViewById(R.id.btn_pay).performClick();
        Dialog error = AppDriver.waitFor(ShadowDialog::getLatestDialog);
        // Stripe is still declining here, so the card screen shows the same payment error dialog
        // as the combined screen.
        assertEquals(card.getString(R.string.payment_error), ((TextView) error.findViewById(R.id.download_message)).getText().toString());

        // The settings are replaced with only paypal_enabled set, so the same plan row now opens
        // the PayPal-only screen.
        settings.saveSettings(new Gson().fromJson("{\"paypal_enabled\": 1}", Settings.class));
        plans.getChildAt(0).performClick();
        PaymentPaypal paypal = (PaymentPaypal) AppDriver.follow((Activity) plans.getContext());
        assertTrue(AppDriver.texts(paypal).containsAll(List.of("Monthly", "4.99")));
        PayPalButton.setPaying(true);
        paypal.findViewById(R.id.paypal_button).performClick();
        // The error dialog from the card attempt can still be the latest, so the wait returns only
        // a dialog that differs from it, which is the success dialog.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != error ? ShadowDialog.getLatestDialog() : null).findViewById(R.id.btn_start_watching).performClick();
        assertEquals(Integer.valueOf(1), premium());
        assertTrue(AppDriver.follow(paypal) instanceof SplashActivity);
    }
}
