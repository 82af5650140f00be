package com.lanbevel.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.R;
import com.lanbevel.di.ViewModelFactory;
import com.lanbevel.ui.login.LoginActivity;
import com.lanbevel.ui.profile.EditProfileActivity;
import com.lanbevel.ui.viewmodels.PaymentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads3.DialogFactory;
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

/** The account, the player and download switches, the clear actions and the plans on offer. */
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
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings);
        editor = preferences.edit();
        paymentViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);

        SubscriptionStatus user = authManager.getUserInfo();
        binding.authName.setText(user.getName());
        binding.authEmail.setText(user.getEmail());
        binding.btnLogin.setVisibility(user.getName() == null ? View.VISIBLE : View.GONE);
        binding.btnLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.btnEditProfile.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.btnPremuim.setVisibility(Integer.valueOf(1).equals(user.getPremium()) ? View.VISIBLE : View.GONE);
        binding.authFree.setVisibility(Integer.valueOf(1).equals(user.getPremium()) ? View.GONE : View.VISIBLE);

        toggle(binding.autoplaySwitch, "autoplay_check", 0);
        toggle(binding.switchPushExtentions, "enable_extentions", 1);
        toggle(binding.wifiSwitch, "wifi_check", 2);
        toggle(binding.switchPushNotification, "switch_push_notification", 3);
        binding.currentBackgroundColor.setText(String.format("Current color : %s", preferences.getString("subs_background", "Transparent")));
        binding.currentPlayerAspectRatio.setText(String.format("Current Aspect Ratio : %s", preferences.getString("player_aspect_ratio", "default")));
        binding.substitlesBackground.setOnClickListener(v -> choose(0, "Transparent", "Black", "White", "Yellow"));
        binding.playerAspectRatio.setOnClickListener(v -> choose(1, "default", "Fit", "Fill", "Zoom"));

        binding.linearLayoutCleaCache.setOnClickListener(v -> confirmClear(0));
        binding.clearMyWatchHistory.setOnClickListener(v -> confirmClear(1));

        RecyclerView plans = findViewById(R.id.recycler_view_plans);
        plans.setLayoutManager(new LinearLayoutManager(this));
        plans.setAdapter(plansAdapter);
        paymentViewModel.plans.observe(this, list -> plansAdapter.updatePlans(list, settingsManager));
        binding.subcribeButton.setOnClickListener(v -> {
            binding.viewPlans.setVisibility(View.VISIBLE);
            paymentViewModel.loadPlans();
        });
        binding.cancelSubcriptionButton.setVisibility(Integer.valueOf(1).equals(user.getPremium()) ? View.VISIBLE : View.GONE);
        binding.cancelSubcriptionButton.setOnClickListener(v -> RxSchedulers.applySchedulers(paymentViewModel.repository.api.cancelSubscription())
                .subscribe(new SubscriptionEndObserver(this)));
        findViewById(R.id.close_plans).setOnClickListener(v -> binding.viewPlans.setVisibility(View.GONE));
    }

    private void toggle(androidx.appcompat.widget.SwitchCompat button, String key, int mode) {
        button.setChecked(preferences.getBoolean(key, false));
        button.setOnCheckedChangeListener(new SettingsToggleListener(this, mode));
    }

    private void choose(int mode, String... options) {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(options));
        new AlertDialog.Builder(this).setSingleChoiceItems(options, -1, new ChoiceClickListener(this, list, mode)).show();
    }

    /** Asks before clearing the cache (0) or the watch history (1). */
    private void confirmClear(int mode) {
        Dialog dialog = DialogFactory.createDialog(this, 1, R.layout.dialog_clear, true);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearClickListener(this, dialog, mode));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Empties the app's cache folder. */
    public static void clearCache(Context context) {
        deleteFiles(context.getCacheDir());
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFiles(file);
                file.delete();
            }
        }
    }
}
