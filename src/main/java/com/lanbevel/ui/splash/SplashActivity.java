/*
 * Fetches the app's settings once at launch and saves them through the settings manager, then
 * opens BaseActivity and closes itself. If the request fails, the loader hides and the exit button
 * and an error toast show instead. The request's subscription sits in a CompositeDisposable that
 * onDestroy clears, so an answer arriving after the screen is gone doesn't reach its views.
 */
package com.lanbevel.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbevel.R;
import com.lanbevel.ui.base.BaseActivity;

import app.ads2.SplashExitListener;
import app.databinding.SplashBinding;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import network.ApiProvider;
import repository.CreditsRepository;
import rxutils.RxSchedulers;

/** The launcher: loads the app's settings from the backend, then opens the main screen. */
public class SplashActivity extends AppCompatActivity {
    public ApiProvider settingsManager;
    public CreditsRepository repository;
    public SplashBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.splash);
        // The exit listener is set up front, but the button only becomes visible after a failure.
        binding.btnLogin.setOnClickListener(new SplashExitListener(this, 0));
        disposables.add(RxSchedulers.applySchedulers(repository.api.getSettings()).subscribe(settings -> {
            // Settings are saved before BaseActivity opens, since the screens after this one read
            // them from the settings manager.
            settingsManager.saveSettings(settings);
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        }, error -> {
            // Without its settings the app can't go on: the button that closes it shows.
            binding.loader.setVisibility(View.GONE);
            binding.btnLogin.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.settings_error, Toast.LENGTH_LONG).show();
        }));
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending request but leaves the container itself usable.
        disposables.clear();
        super.onDestroy();
    }
}
