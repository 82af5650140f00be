/*
 * Builds the settings screen from injected preferences, auth state and backend settings. onCreate
 * shows the account block (name, email, premium state, expiry) depending on whether a name is
 * stored. It also wires the switches, the choice dialogs, the clear actions behind one confirm
 * dialog, the notice dialogs and the plans list. Switches write through SettingsToggleListener or
 * the shared editor, and choices through ChoiceClickListener. Logout and cancelling a subscription
 * go to the backend and update local state from its answer. The cache-size label is recomputed
 * whenever a clear dialog closes.
 */
package com.lanbevel.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.di.ViewModelFactory;
import com.lanbevel.ui.login.LoginActivity;
import com.lanbevel.ui.payment.PaymentDetails;
import com.lanbevel.ui.profile.EditProfileActivity;
import com.lanbevel.ui.splash.SplashActivity;
import com.lanbevel.ui.viewmodels.LoginViewModel;
import com.lanbevel.ui.viewmodels.PaymentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads3.DialogFactory;
import app.settings.DownloadSettingsFragment;
import app.databinding.SettingsBinding;
import auth.AuthManager;
import dagger.android.AndroidInjection;
import network.ApiProvider;
import plans.PlansAdapter;
import repository.CreditsRepository;
import settings.SubscriptionStatus;
import settings.listeners.ChoiceClickListener;
import settings.listeners.ClearClickListener;
import settings.listeners.SettingsToggleListener;
import settings.listeners.SubscriptionEndObserver;
import rxutils.RxSchedulers;

/** The account, the player and download switches and settings, the clear actions, the app's notices and the plans on offer. */
public class SettingsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public ViewModelFactory viewModelFactory;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public AuthManager authManager;
    public ApiProvider settingsManager;
    public CreditsRepository historyRepository;
    public SettingsBinding binding;
    public PaymentViewModel paymentViewModel;
    public final PlansAdapter plansAdapter = new PlansAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first; preferences, authManager and the other fields stay null until it
        // does, and they are read right below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings);
        // One editor is kept for the activity; the codec switch applies each change right away
        // through it.
        editor = preferences.edit();
        paymentViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);

        SubscriptionStatus user = authManager.getUserInfo();
        // Premium only when the stored value is exactly 1. A null or any other number counts as
        // free, and comparing through equals avoids unboxing a null.
        boolean premium = Integer.valueOf(1).equals(user.getPremium());
        // A stored name is what marks the account as signed in. With none, the name, email, edit
        // and logout rows hide and only the login button shows.
        int signedIn = user.getName() == null ? View.GONE : View.VISIBLE;
        binding.authName.setText(user.getName());
        binding.authEmail.setText(user.getEmail());
        binding.authName.setVisibility(signedIn);
        binding.authEmail.setVisibility(signedIn);
        binding.btnEditProfile.setVisibility(signedIn);
        binding.btnLogin.setVisibility(user.getName() == null ? View.VISIBLE : View.GONE);
        binding.btnLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.btnEditProfile.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.btnPremuim.setVisibility(premium ? View.VISIBLE : View.GONE);
        binding.btnPremuim.setOnClickListener(v -> startActivity(new Intent(this, PaymentDetails.class)));
        binding.authFree.setVisibility(premium ? View.GONE : View.VISIBLE);
        binding.membershipExpireIn.setVisibility(premium ? View.VISIBLE : View.GONE);
        // The expiry text is filled even when the row is hidden for a free account.
        binding.membershipExpireIn.setText(getString(R.string.membership_expire_in, user.getExpiredIn()));

        // Logging out ends the session on the backend; its answer (logoutResult) forgets the account here.
        LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        findViewById(R.id.logout_row).setVisibility(signedIn);
        binding.logout.setOnClickListener(v -> loginViewModel.loadSession());
        loginViewModel.logoutResult.observe(this, account -> {
            // The local account is forgotten before the splash opens, so the splash starts signed
            // out; finish keeps settings off the back stack.
            loginViewModel.repository.forgetAccount();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });

        // SettingsToggleListener gets only the mode number, never the key, so each mode here must
        // stay paired with the key read beside it: 0 autoplay, 1 extensions, 2 Wi-Fi, 3 push
        // notifications.
        toggle(binding.autoplaySwitch, "autoplay_check", 0);
        toggle(binding.switchPushExtentions, "enable_extentions", 1);
        toggle(binding.wifiSwitch, "wifi_check", 2);
        toggle(binding.switchPushNotification, "switch_push_notification", 3);
        // The binding keeps no field for the codec switch (slot 16), so it is found by its id.
        SwitchCompat codec = findViewById(R.id.switch_codec_software);
        // The codec switch reads and writes its key directly and starts off when nothing is
        // stored.
        codec.setChecked(preferences.getBoolean("switch_codec_software", false));
        codec.setOnCheckedChangeListener((button, checked) -> editor.putBoolean("switch_codec_software", checked).apply());
        // The labels show the stored choice, or Transparent and default when nothing is stored
        // yet.
        binding.currentBackgroundColor.setText(String.format("Current color : %s", preferences.getString("subs_background", "Transparent")));
        binding.currentPlayerAspectRatio.setText(String.format("Current Aspect Ratio : %s", preferences.getString("player_aspect_ratio", "default")));
        // Mode 0 is the subtitle background and mode 1 the aspect ratio; ChoiceClickListener gets
        // the mode and the options.
        binding.substitlesBackground.setOnClickListener(v -> choose(R.string.subtitle_background, 0, "Transparent", "Black", "White", "Yellow"));
        binding.playerAspectRatio.setOnClickListener(v -> choose(R.string.player_aspect_ratio, 1, "default", "Fit", "Fill", "Zoom"));

        // Modes follow confirmClear: 0 cache, 1 watch history, 2 My List.
        binding.linearLayoutCleaCache.setOnClickListener(v -> confirmClear(0));
        binding.clearMyWatchHistory.setOnClickListener(v -> confirmClear(1));
        binding.ClearMyList.setOnClickListener(v -> confirmClear(2));
        showCacheSize();
        // The privacy policy and about dialogs read the backend settings at tap time, not when the
        // screen opens.
        binding.privacyPolicy.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.privacy_policy)
                .setMessage(settingsManager.getSettings().getPrivacyPolicy()).setPositiveButton(R.string.ok, null).show());
        binding.aboutus.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.about)
                .setMessage(getString(R.string.app_name) + "\n" + settingsManager.getSettings().getAppUrl()).setPositiveButton(R.string.ok, null).show());
        // The download settings fragment is added over the whole content view and goes on the back
        // stack, so Back removes it.
        findViewById(R.id.download_settings).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DownloadSettingsFragment()).addToBackStack(null).commit());

        RecyclerView plans = findViewById(R.id.recycler_view_plans);
        plans.setLayoutManager(new LinearLayoutManager(this));
        plans.setAdapter(plansAdapter);
        // Each plans list the view model posts replaces the adapter's content, with the settings
        // manager passed along.
        paymentViewModel.plans.observe(this, list -> plansAdapter.updatePlans(list, settingsManager));
        // Plans load only once the subscribe button opens the panel, and again on every tap.
        binding.subcribeButton.setOnClickListener(v -> {
            binding.viewPlans.setVisibility(View.VISIBLE);
            paymentViewModel.loadPlans();
        });
        binding.cancelSubcriptionButton.setVisibility(premium ? View.VISIBLE : View.GONE);
        // doOnNext stores the user the backend returns through authManager before
        // SubscriptionEndObserver receives it.
        binding.cancelSubcriptionButton.setOnClickListener(v -> RxSchedulers.applySchedulers(paymentViewModel.repository.api.cancelSubscription().doOnNext(authManager::saveUser))
                .subscribe(new SubscriptionEndObserver(this)));
        // Closing the panel only hides it; the loaded plans stay in the adapter.
        findViewById(R.id.close_plans).setOnClickListener(v -> binding.viewPlans.setVisibility(View.GONE));
    }

    /** Autoplay (mode 0) is on until it is switched off, as the player reads it; the others are off. */
    private void toggle(SwitchCompat button, String key, int mode) {
        button.setChecked(preferences.getBoolean(key, mode == 0));
        button.setOnCheckedChangeListener(new SettingsToggleListener(this, mode));
    }

    private void choose(int title, int mode, String... options) {
        // The listener gets its own list of the same options in the same order the dialog shows,
        // so a picked index points at the same text in both.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(options));
        // Passing -1 opens the dialog with no item checked.
        new AlertDialog.Builder(this).setTitle(title).setSingleChoiceItems(options, -1, new ChoiceClickListener(this, list, mode)).show();
    }

    /** Asks before clearing the cache (0), the watch history (1) or My List (2). */
    private void confirmClear(int mode) {
        // All three clears share this dialog layout; only the confirm button's action differs.
        Dialog dialog = DialogFactory.createDialog(this, 1, R.layout.dialog_clear, true);
        // Modes 0 and 1 go to ClearClickListener; My List (2) is cleared here through the
        // repository, followed by a toast and a dismiss.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(mode < 2 ? new ClearClickListener(this, dialog, mode) : v -> {
            historyRepository.clearMyList();
            Toast.makeText(this, R.string.my_list_cleared, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        // Any dismissal, confirmed or not, recomputes the size, so the label follows a cleared
        // cache.
        dialog.setOnDismissListener(d -> showCacheSize());
        dialog.show();
    }

    /** Shows how much the clear-cache row would free. */
    private void showCacheSize() {
        binding.cacehSize.setText(Formatter.formatShortFileSize(this, size(getCacheDir())));
    }

    /**
     * Sums lengths recursively. listFiles is null for a plain file, so a file keeps its own
     * length. For a directory its own length is dropped and its children's total used; a cache
     * holding files of 100 and 250 bytes gives 350, and an empty one gives 0.
     */
    private static long size(File file) {
        long size = file.length();
        File[] files = file.listFiles();
        if (files != null) {
            size = 0;
            for (File child : files) {
                size += size(child);
            }
        }
        return size;
    }

    /** Empties the app's cache folder. */
    public static void clearCache(Context context) {
        // Only the cache folder's contents go; the folder itself stays because the loop deletes
        // children, never the directory it was given.
        deleteFiles(context.getCacheDir());
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children are emptied first because File.delete fails on a directory that isn't
                // empty; a failed delete is ignored and the loop goes on.
                deleteFiles(file);
                file.delete();
            }
        }
    }
}
