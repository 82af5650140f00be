/*
 * Android service that takes parameter-change intents and passes them to the download manager.
 * While it is alive, it follows setting changes through an RxJava subscription. setKeepCpuAwake
 * holds or releases one partial wake lock, and onDestroy disposes the subscription and releases
 * the lock.
 */
package com.lanbevel.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanbevel.ui.downloadmanager.core.model.ChangeableParams;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;

import java.util.UUID;

/** Takes the download actions sent as intents; a parameter change goes to the download manager. */
public class DownloadService extends Service {
    public static final String ACTION_CHANGE_PARAMS = "com.lanbevel.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents with any other action, or a null intent, are ignored. A change is forwarded only
        // when both the id and the params extras are present.
        if (intent != null && ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            ChangeableParams params = intent.getParcelableExtra("params");
            if (id != null && params != null) {
                DownloadManager2.getInstance(this).changeParams(id, params);
            }
        }
        // START_NOT_STICKY means the system does not restart the service after killing it, so an
        // intent delivered before the kill is not replayed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable. It is used only through start intents.
        return null;
    }

    /** The download settings (a preferences.SettingsRepository). */
    public Object settings;
    private android.os.PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        settings = app.download.dispatch.RepositoryHelper.getSettingsRepository(this);
        settingsChanges = io.reactivex.rxjava3.core.Observable.create(new app.ads3.MultiCallback((preferences.SettingsRepository) settings))
                .subscribe(new app.ads3.MultiCallback(this));
    }

    /** The changed setting keys, which keep the CPU awake or let it sleep. */
    public io.reactivex.rxjava3.disposables.Disposable settingsChanges;

    /** Holds the CPU awake while downloads run, as the cpu do-not-sleep setting asks. */
    public void setKeepCpuAwake(boolean keep) {
        // The null check on wakeLock makes repeated calls harmless. Two calls with true acquire
        // only once, and a call with false releases only a lock that is held.
        if (keep && wakeLock == null) {
            wakeLock = ((android.os.PowerManager) getSystemService(POWER_SERVICE))
                    .newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "lanbevel:downloads");
            wakeLock.acquire();
        } else if (!keep && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        // onCreate assigns the subscription, so it is checked for null before disposing. The wake
        // lock is released before the service goes away.
        if (settingsChanges != null) {
            settingsChanges.dispose();
        }
        setKeepCpuAwake(false);
        super.onDestroy();
    }
}
