/*
 * Bundles many unrelated callbacks into one class. Each constructor stores an owner object in data
 * together with a fixed id. Each interface method casts data to the owner type it expects and,
 * where several uses share one method, switches on id to pick a branch. The owner is the only
 * state, so a callback reads its targets, such as a repository and the entity to insert, when it
 * fires rather than when it was built. The method called must fit the constructor used, or the
 * cast throws ClassCastException. The largest branch, in accept, brings shown download
 * notifications in line with the current download list.
 */
package app.ads3;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.browse.BrowseFragment;
import app.queue.CastQueuePresenter;
import app.vallevo.listeners.ValleVoPresenter;
import app.streaming.ads.DelayedFragmentAction;
import app.streaming.ads.StreamingFragment;
import app.ui.adapters.DownloadAdapter;
import app.ui.media.HomeAdapter;
import app.ui.media.LatestEpisodesAdapter;

import behavior.BehaviorSettingsFragment;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Download;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.downloadmanager.service.DownloadService;
import com.lanbevel.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.lanbevel.ui.downloadmanager.ui.settings.SettingsFragment;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.viewmodels.GenresViewModel;
import com.lanbevel.ui.viewmodels.NetworksViewModel;
import com.lanbevel.ui.viewmodels.SearchViewModel;
import com.lanbevel.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common.EventSource;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import dialogs.BaseAlertDialog;
import io.reactivex.rxjava3.disposables.Disposable;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadsFragment;
import io.reactivex.rxjava3.functions.Consumer;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import lists.ItemsAdapter;
import lists.ItemsFragment;
import timber.log.Timber;
import notifications.DownloadNotifier;
import notifications.SaveDownloadInfoAction;
import preferences.PreferenceKeyEmitter;
import preferences.SettingsRepository;
import preferences.UnregisterPreferenceListener;
import io.reactivex.rxjava3.functions.Action;
import reactive.Callback;
import requests.RequestCallbacks;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import repository.CreditsRepository;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * Implements all the listener types its owners use; an instance built for one use still has every
 * other interface's methods, but those cast data to other owner types.
 */
public final class MultiCallback implements Action, Consumer, ObservableOnSubscribe, Preference.OnPreferenceClickListener,
        TabLayoutMediator.TabConfigurationStrategy, EventSource.Listener, ItemsAdapter.ChangeListener,
        SwipeRefreshLayout.OnRefreshListener, Callback, Response.ErrorListener, SynchronizationGuard.CriticalSection,
        RequirementsWatcher.Listener, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    // Selects which callback variant this instance serves.
    public final int id;
    /**
     * Owner object for the variant, typed only as Object; every method casts it, so its real type
     * must be the one the chosen constructor took.
     */
    public final Object data;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Used with id 4. It emits changed preference keys.
        SettingsRepository settings = (SettingsRepository) data;
        // The listener forwards key changes into this emitter.
        PreferenceKeyEmitter listener = new PreferenceKeyEmitter(emitter);
        // The listener is registered only while the subscriber is still attached, so nothing is
        // left registered for an emitter that was already disposed.
        if (!emitter.isDisposed()) {
            settings.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            UnregisterPreferenceListener unregister = new UnregisterPreferenceListener(settings, listener);
            Disposable disposable = Disposable.fromAction(unregister);
            // Disposing the emitter then runs UnregisterPreferenceListener through this
            // disposable.
            emitter.setDisposable(disposable);
        }
    }

    /**
     * Dispatches on id: 2 syncs notifications with a download list, 5 reacts to a changed
     * preference key, 6 submits a file list, 7 and 9 handle dialog button events, and every other
     * id treats the value as a Throwable and logs it.
     */
    @Override
    public void accept(Object o) {
        switch (id) {
            case 2:
                {
                    DownloadNotifier notifier = (DownloadNotifier) data;
                    List<InfoAndPieces> infos = (List<InfoAndPieces>) o;
                    // Both passes hold the lock on shownNotifications, so code synchronizing on
                    // the same map waits until stale entries are removed as well.
                    synchronized (notifier.shownNotifications) {
                        // IDs of downloads whose notification should survive this pass; any shown
                        // notification whose ID is missing at the end is cancelled by the second
                        // loop.
                        HashSet<UUID> activeIds = new HashSet<>();
                        for (InfoAndPieces pieces : infos) {
                            DownloadInfo info = pieces.info;
                            // downloads with status code 198 get no notification
                            if (info.statusCode == 198) {
                                continue;
                            }
                            // Added before the tag check, so a download with no tag keeps any
                            // notification it already has but gets no new one.
                            activeIds.add(info.id);
                            String tag = DownloadNotifier.notificationTag(pieces.info);
                            if (tag == null) {
                                continue;
                            }
                            int type = DownloadNotifier.notificationType(tag);
                            if (notifier.isNotificationEnabled(type)) {
                                DownloadNotifier.ShownNotification shown = notifier.shownNotifications.get(pieces.info.id);
                                // Throttling applies only when the shown notification has the same
                                // type as the new one; a change of type is shown at once.
                                if (shown != null && type == DownloadNotifier.notificationType(shown.tag)) {
                                    // The same entry is read again; example: shownTime 10000 and
                                    // now 11500 gives 1500 ms, inside the window, so the update is
                                    // skipped, while at 12500 the gap is 2500 and it is redrawn.
                                    DownloadNotifier.ShownNotification current = notifier.shownNotifications.get(pieces.info.id);
                                    // a notification of the same type shown within two seconds is not updated
                                    if (current != null && SystemClock.elapsedRealtime() - current.shownTime <= 2000L) {
                                        continue;
                                    }
                                }
                                // shown is null if nothing is recorded for this download, and
                                // otherwise may be of a different type than the new notification.
                                notifier.showNotification(pieces, shown, tag, type);
                            } else {
                                // Removing the ID makes the second loop cancel any notification
                                // already shown for a disabled type.
                                activeIds.remove(pieces.info.id);
                            }
                            // Reached for both enabled and disabled types, but not for throttled
                            // updates, which skip the rest of the loop body.
                            if (type == 3) {
                                DownloadInfo current = pieces.info;
                                if (current.visibility != 2) {
                                    current.visibility = 2;
                                    SaveDownloadInfoAction save = new SaveDownloadInfoAction(notifier, current);
                                    // Visibility is changed in memory before the save is queued,
                                    // so this same object does not queue a second save; the save
                                    // runs on the io scheduler and its subscription is kept in
                                    // notifier.disposables.
                                    notifier.disposables.add(new CompletableFromAction(save).subscribeOn(Schedulers.io()).subscribe());
                                }
                            }
                        }
                        // Second pass: each shown notification whose download is not in activeIds
                        // is forgotten and cancelled, e.g. one whose download left the list or now
                        // has status 198; size() is read again on every iteration because entries
                        // are removed while looping.
                        for (int i = 0; i < notifier.shownNotifications.size(); i++) {
                            UUID downloadId = notifier.shownNotifications.keyAt(i);
                            if (!activeIds.contains(downloadId)) {
                                DownloadNotifier.ShownNotification removed = notifier.shownNotifications.remove(downloadId);
                                // removing shifts the following entries down by one
                                i--;
                                if (removed != null) {
                                    notifier.notificationManager.cancel(removed.tag, 0);
                                }
                            }
                        }
                        return;
                    }
                }
            case 5:
                {
                    DownloadService service = (DownloadService) data;
                    String key = (String) o;
                    // Only the do-not-sleep key has an effect and any other key is ignored; the
                    // new value is read back from settings, not from the event.
                    if (key.equals(service.getString(R.string.pref_key_cpu_do_not_sleep))) {
                        service.setKeepCpuAwake(((SettingsRepository) service.settings).cpuDoNotSleep());
                    }
                    return;
                }
            case 6:
                ((FileManagerAdapter) data).submitList((List) o);
                return;
            case 7:
                {
                    DownloadsFragment fragment = (DownloadsFragment) data;
                    BaseAlertDialog.Event event = (BaseAlertDialog.Event) o;
                    String tag = event.dialogTag;
                    // Events with no tag or another dialog's tag are dropped, as are events that
                    // arrive while the fragment holds no delete dialog.
                    if (tag != null && tag.equals("delete_download_dialog")) {
                        DialogFragment deleteDialog = fragment.deleteDialog;
                        if (deleteDialog != null) {
                            BaseAlertDialog.EventType type = event.type;
                            if (type == BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                                Dialog dialog = deleteDialog.getDialog();
                                // A deletion needs both the live dialog, to read the checkbox, and
                                // a pending download; without either, the click only clears the
                                // pending download and dismisses.
                                if (dialog != null && fragment.downloadToDelete != null) {
                                    CheckBox deleteWithFile = (CheckBox) dialog.findViewById(R.id.delete_with_file);
                                    DownloadInfo info = fragment.downloadToDelete;
                                    boolean checked = deleteWithFile.isChecked();
                                    fragment.viewModel.engine.deleteDownload(checked, info);
                                }
                                // Cleared whether or not a deletion ran, so a later positive click
                                // deletes nothing unless a new download is set first.
                                fragment.downloadToDelete = null;
                                fragment.deleteDialog.dismiss();
                            } else if (type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                                fragment.downloadToDelete = null;
                                deleteDialog.dismiss();
                            }
                        }
                    }
                    return;
                }
            case 9:
                {
                    BehaviorSettingsFragment fragment = (BehaviorSettingsFragment) data;
                    BaseAlertDialog.Event event = (BaseAlertDialog.Event) o;
                    String tag = event.dialogTag;
                    // Only the negative button of the custom battery dialog turns the custom
                    // control off; its positive button and other dialogs do nothing here.
                    if (tag != null && tag.equals("custom_battery_dialog") && event.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                        fragment.disableCustomBatteryControl();
                    }
                    return;
                }
            default:
                {
                    // error callbacks of the genres, networks, search and streaming genres view models
                    Throwable error = (Throwable) o;
                    // The message fills %s directly after "In onError()", or "null" when the
                    // throwable has none.
                    Timber.d("In onError()%s", error.getMessage());
                    return;
                }
        }
    }

    @Override
    public void onRefresh() {
        // Used with id 20. Content is made visible and fully opaque, and the loading view is
        // gone, before loading restarts.
        StreamingFragment fragment = (StreamingFragment) data;
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        fragment.binding.contentLayout.setAlpha(1.0F);
        fragment.binding.loadingView.setVisibility(View.GONE);
        fragment.startLoading();
        // A DelayedFragmentAction of kind 0 runs on the main thread two seconds after loading
        // starts, whatever thread onRefresh was called on.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedFragmentAction(fragment, 0), 2000L);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The cast ignores id, so this only works for instances built with a SettingsFragment (id
        // 8); returning true reports the click as handled.
        SettingsFragment fragment = (SettingsFragment) data;
        fragment.openPreference(preference.getKey());
        return true;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Id 12 titles tabs from the discover fragment and its settings; every other id casts data
        // to the browse fragment.
        switch (id) {
            case 12:
                {
                    app.ui.discover.BrowseFragment fragment = (app.ui.discover.BrowseFragment) data;
                    if (position == 0) {
                        TabTitleSetter.setTabTitle(fragment, R.string.movies, tab);
                    } else if (position == 1) {
                        TabTitleSetter.setTabTitle(fragment, R.string.series, tab);
                    } else if (position == 2) {
                        // Position 2 follows the settings: genres enabled gives the animes title,
                        // else networks enabled gives networks, else the tab is left as it was.
                        if (fragment.settings.getSettings().getGenresEnabled() == 1) {
                            TabTitleSetter.setTabTitle(fragment, R.string.animes, tab);
                        } else if (fragment.settings.getSettings().getNetworksEnabled() == 1) {
                            TabTitleSetter.setTabTitle(fragment, R.string.networks, tab);
                        }
                    } else if (position == 3) {
                        TabTitleSetter.setTabTitle(fragment, R.string.networks, tab);
                    }
                    return;
                }
            default:
                {
                    // Default branch: positions 0 to 2 get fixed titles and every other position,
                    // 3 and above, gets the streaming title.
                    Fragment fragment = (BrowseFragment) data;
                    if (position == 0) {
                        tab.setText(fragment.getResources().getString(R.string.movies));
                    } else if (position == 1) {
                        tab.setText(fragment.getResources().getString(R.string.series));
                    } else if (position == 2) {
                        tab.setText(fragment.getResources().getString(R.string.animes));
                    } else {
                        tab.setText(fragment.getResources().getString(R.string.streaming));
                    }
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        // Runs as the synchronization guard's critical section: id 26 returns the event store's
        // cleanup result, and any other id schedules every active transport context with the value
        // 1 and returns null.
        switch (id) {
            case 26:
                return ((EventStore) data).cleanUp();
            default:
                {
                    WorkInitializer initializer = (WorkInitializer) data;
                    for (TransportContext context : initializer.store.loadActiveContexts()) {
                        initializer.scheduler.schedule(context, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // request errors are ignored
    }

    /**
     * Redraws the whole list on every change, with no per-item updates.
     */
    public void onItemsChanged() {
        ((ItemsAdapter) data).notifyDataSetChanged();
    }

    @Override
    public void run() {
        // Ids 0, 13 and 17 insert a download and ids 1, 10, 11, 18 and every other id insert a
        // history entry; each reads the repository and entity from its owner when run is called,
        // not when the callback was built.
        switch (id) {
            case 0:
                {
                    AdRewardHandler handler = (AdRewardHandler) data;
                    CreditsRepository repository = handler.repository;
                    Download download = handler.download;
                    repository.downloads.insertDownload(download);
                    return;
                }
            case 1:
                {
                    // data is the owner object, and the handler is reached through its handler
                    // field.
                    AdRewardHandler handler = ((AdRewardHandler.AdRewardOwner) data).handler;
                    CreditsRepository repository = handler.repository;
                    History history = handler.history;
                    repository.historyDao.insertHistory(history);
                    return;
                }
            case 10:
                {
                    // For ids 10, 11 and 13 data is a view holder, and the repository and entity
                    // come from the adapter it belongs to.
                    LatestEpisodesAdapter adapter = ((LatestEpisodesAdapter.EpisodeViewHolder) data).outer;
                    CreditsRepository repository = adapter.repository;
                    History history = adapter.history;
                    repository.historyDao.insertHistory(history);
                    return;
                }
            case 11:
                {
                    HomeAdapter adapter = ((HomeAdapter.HomeAdapterHolder) data).outer;
                    CreditsRepository repository = adapter.repository;
                    History history = adapter.history;
                    repository.historyDao.insertHistory(history);
                    return;
                }
            case 13:
                {
                    DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) data).getOuter();
                    // This adapter's downloadHelper field serves as the repository.
                    CreditsRepository repository = adapter.downloadHelper;
                    Download download = adapter.download;
                    repository.downloads.insertDownload(download);
                    return;
                }
            case 17:
                {
                    ValleVoPresenter presenter = (ValleVoPresenter) data;
                    CreditsRepository repository = presenter.mediaRepository;
                    Download download = presenter.download;
                    repository.downloads.insertDownload(download);
                    return;
                }
            case 18:
                {
                    ValleVoPresenter presenter = ((ValleVoPresenter.EpisodeAdRewardOwner) data).presenter;
                    CreditsRepository repository = presenter.mediaRepository;
                    History history = presenter.history;
                    repository.historyDao.insertHistory(history);
                    return;
                }
            default:
                {
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) data;
                    CreditsRepository repository = activity.repository;
                    History history = activity.history;
                    repository.historyDao.insertHistory(history);
                    return;
                }
        }
    }

    /**
     * Each constructor pairs one owner type with one fixed id; the methods switch on that id, not
     * on the argument's type.
     */
    public MultiCallback(StreamingFragment streamingFragment) {
        id = 20;
        data = streamingFragment;
    }

    public MultiCallback(RequestCallbacks requestCallbacks) {
        id = 25;
        data = requestCallbacks;
    }

    public MultiCallback(DownloadService downloadService) {
        id = 5;
        data = downloadService;
    }

    public MultiCallback(FileManagerAdapter fileManagerAdapter) {
        id = 6;
        data = fileManagerAdapter;
    }

    public MultiCallback(SettingsFragment settingsFragment) {
        id = 8;
        data = settingsFragment;
    }

    /**
     * Id 19 has no case of its own in run and reaches its default branch, which expects this
     * activity.
     */
    public MultiCallback(EpisodeDetailsActivity episodeDetailsActivity) {
        id = 19;
        data = episodeDetailsActivity;
    }

    /**
     * Ids 21 to 24 reach accept's default branch, which logs the emitted value as a Throwable.
     */
    public MultiCallback(GenresViewModel genresViewModel) {
        id = 21;
        data = genresViewModel;
    }

    public MultiCallback(NetworksViewModel networksViewModel) {
        id = 22;
        data = networksViewModel;
    }

    public MultiCallback(SearchViewModel searchViewModel) {
        id = 23;
        data = searchViewModel;
    }

    public MultiCallback(StreamingGenresViewModel streamingGenresViewModel) {
        id = 24;
        data = streamingGenresViewModel;
    }

    /**
     * Ids 27 and 26 pick the two branches of execute.
     */
    public MultiCallback(WorkInitializer workInitializer) {
        id = 27;
        data = workInitializer;
    }

    public MultiCallback(EventStore eventStore) {
        id = 26;
        data = eventStore;
    }

    public MultiCallback(DownloadManager downloadManager) {
        id = 28;
        data = downloadManager;
    }

    public MultiCallback(ExoTrackSelection.Factory factory) {
        id = 29;
        data = factory;
    }

    public MultiCallback(ItemsAdapter itemsAdapter) {
        id = 15;
        data = itemsAdapter;
    }

    public MultiCallback(ItemsFragment itemsFragment) {
        id = 16;
        data = itemsFragment;
    }

    public MultiCallback(DownloadsFragment downloadsFragment) {
        id = 7;
        data = downloadsFragment;
    }

    public MultiCallback(BehaviorSettingsFragment behaviorSettingsFragment) {
        id = 9;
        data = behaviorSettingsFragment;
    }

    /**
     * Id 1 takes the owner and reaches the handler through it, while id 0 takes the handler
     * itself; run reads the same repository from either.
     */
    public MultiCallback(AdRewardHandler.AdRewardOwner adRewardOwner) {
        id = 1;
        data = adRewardOwner;
    }

    public MultiCallback(AdRewardHandler adRewardHandler) {
        id = 0;
        data = adRewardHandler;
    }

    public MultiCallback(LatestEpisodesAdapter.EpisodeViewHolder reviewAdRewardOwner) {
        id = 10;
        data = reviewAdRewardOwner;
    }

    public MultiCallback(HomeAdapter.HomeAdapterHolder homeAdapterHolder) {
        id = 11;
        data = homeAdapterHolder;
    }

    public MultiCallback(app.ui.discover.BrowseFragment discoverFragment) {
        id = 12;
        data = discoverFragment;
    }

    /**
     * Id 2 selects the notification sync in accept, which expects a List of InfoAndPieces.
     */
    public MultiCallback(DownloadNotifier downloadNotifier) {
        id = 2;
        data = downloadNotifier;
    }

    public MultiCallback(DownloadAdapter.DownloadViewHolder downloadViewHolder) {
        id = 13;
        data = downloadViewHolder;
    }

    /**
     * Id 14 reaches onConfigureTab's default branch, which expects this fragment.
     */
    public MultiCallback(BrowseFragment browseFragment) {
        id = 14;
        data = browseFragment;
    }

    public MultiCallback(ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner) {
        id = 18;
        data = episodeAdRewardOwner;
    }

    public MultiCallback(ValleVoPresenter valleVoPresenter) {
        id = 17;
        data = valleVoPresenter;
    }

    /**
     * subscribe casts data without checking id, so only this constructor suits it.
     */
    public MultiCallback(SettingsRepository settingsRepository) {
        id = 4;
        data = settingsRepository;
    }

    /** The cast queue's item listener: ViewClickDispatcher kind 5 reads the presenter from data. */
    public MultiCallback(CastQueuePresenter castQueuePresenter) {
        id = 3;
        data = castQueuePresenter;
    }

    /**
     * definition.tracks must hold at least one entry, or indexing the first one throws
     * ArrayIndexOutOfBoundsException; later tracks are ignored.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Used with id 29; selects the definition's first track, fixed.
        return new FixedTrackSelection(definition.group, definition.tracks[0], definition.type);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements) {
        // Used with id 28; hands the watcher's requirements to the download manager, which checks
        // which of them are unmet.
        ((DownloadManager) data).setRequirements(watcher.getRequirements());
    }
}
