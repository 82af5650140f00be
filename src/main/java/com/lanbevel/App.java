/*
 * Application entry point. onCreate builds the AppInjector, registers the app for activity
 * lifecycle events, and registers a power-state receiver for the life of the process. Each
 * FragmentActivity that is created gets InjectingFragmentCallbacks, so its fragments, nested ones
 * included, are injected as they are created. androidInjector hands Dagger the same injector, and
 * the remaining lifecycle callbacks do nothing.
 */
package com.lanbevel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;

import com.lanbevel.di.AppInjector;

import app.injection.InjectingFragmentCallbacks;
import app.receiver.PowerStateReceiver;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** The application: owns the object graph and injects each fragment as it is created. */
public class App extends Application implements HasAndroidInjector, Application.ActivityLifecycleCallbacks,
        Configuration.Provider {
    private AppInjector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the lifecycle callbacks are registered, so the injector exists before any
        // activity's fragments are injected.
        injector = new AppInjector(this);
        registerActivityLifecycleCallbacks(this);
        // Power and battery changes queue the waiting downloads again (DownloadManager2.onPowerStateChanged).
        IntentFilter power = new IntentFilter();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the current
        // battery state at once.
        for (String action : new String[] {Intent.ACTION_BATTERY_OKAY, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED,
                Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_CHANGED}) {
            power.addAction(action);
        }
        // Registered at runtime, which is the only way to receive ACTION_BATTERY_CHANGED; the
        // receiver stays registered for the life of the process.
        registerReceiver(new PowerStateReceiver(PowerStateReceiver.DEFAULT), power);
    }

    /** WorkManager starts on first use with the default configuration (the downloads run as its work). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities that are not FragmentActivity have no support fragment manager and are
        // skipped; true extends the callbacks to child fragments.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new InjectingFragmentCallbacks(), true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
