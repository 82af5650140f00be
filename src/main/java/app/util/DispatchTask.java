/*
 * Runnable that stores a type code with a target and two arguments at construction and, when run,
 * casts them back and performs the action for that code. The constructors differ only in parameter
 * types and each fixes the type, so overload resolution at the call site decides which branch
 * run() takes. Branches save download records, build and start playback with a downloaded subtitle
 * file, relay media, ad and tracking events to static helpers, pass crash report text on, log and
 * stop a sender service, and deliver Retrofit results to a callback. All four fields are final, so
 * a task keeps the references it was built with until it runs.
 */
package app.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.yandex.mobile.ads.impl.up_2;
import com.google.android.exoplayer2.source.MediaLoadData;

import app.ads.ServerAdapter;
import app.ads2.AppUtils;

import playback.MediaIntentFactory;

import retrofit2.Callback;
import calls.CallbackAdapter;
import retrofit2.Response;

import app.controller.PlayerArgs;

import org.acra.ACRA;

import org.acra.dialog.CrashReportDialogHelper;

import org.acra.config.CoreConfiguration;

import settings.PreferenceHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.acra.sender.LegacySenderService;

/**
 * {@link Runnable} that performs one of several deferred actions, selected by {@code type},
 * on the stored target and arguments.
 */
public final class DispatchTask implements Runnable {

    /**
     * Branch selector for run(); values 1 to 18 come from the constructors below, and any value
     * without its own case, 18 included, goes to the default branch.
     */
    public final int type;
    /**
     * Object each branch acts on; its runtime class must match the cast in the branch for the
     * type, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * First argument, cast per branch: a DownloadInfo for type 1, the subtitle extension for type
     * 2, the Retrofit callback for types 17 and 18.
     */
    public final Object arg1;
    /**
     * Second argument: the pieces list for type 1, the string that becomes the subtitle name for
     * type 2, the Throwable or Response for types 17 and 18.
     */
    public final Object arg2;
    /**
     * Every case ends in a return, so exactly one action runs per call; without them a case would
     * fall into the next one and cast the same fields to the wrong types.
     */
    public void run() {
        switch (this.type) {
            case 0:
                ((androidx.room.g_2) this.target).a.a((String) this.arg1, (List) this.arg2);
                return;
            case 1:
                AddDownloadViewModel addDownloadViewModel = (AddDownloadViewModel)this.target;
                DownloadInfo downloadInfo = (DownloadInfo)this.arg1;
                ArrayList list = (ArrayList)this.arg2;
                PreferenceHolder preferenceHolder = (PreferenceHolder)addDownloadViewModel.pref;
                // The replace-duplicates setting defaults to true when the key has never been
                // stored, so with no saved value the record and pieces go through
                // replaceInfoWithPieces.
                if (preferenceHolder.sharedPreferences.getBoolean(preferenceHolder.appContext.getString(R.string.pref_key_replace_duplicate_downloads), true)) {
                    addDownloadViewModel.manager.db.downloadDao().replaceInfoWithPieces(downloadInfo, list);
                    return;
                }

                // Reached only when the setting is false.
                addDownloadViewModel.manager.db.downloadDao().addInfoWithPieces(downloadInfo, list);
                return;
            case 2:
                app.ads.ServerAdapter.ServerViewHolder serverViewHolder = (app.ads.ServerAdapter.ServerViewHolder)this.target;
                String extension = (String)this.arg1;
                String course_id = (String)this.arg2;
                serverViewHolder.getClass();
                // Picks the local subtitle file from the extension: "ass" gives 1.ass, "vtt" gives
                // 1.vtt, and anything else, including null, empty or "srt", gives 1.srt. The null
                // checks come first so equals is never called on null. The path is kept in the
                // adapter's category field and read back below.
                if (extension != null && !extension.isEmpty() && extension.equals("ass")) {
                    serverViewHolder.adapter.category = "file://" + serverViewHolder.adapter.context.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()) + "/1.ass";
                } else if (extension != null && !extension.isEmpty() && extension.equals("vtt")) {
                    serverViewHolder.adapter.category = "file://" + serverViewHolder.adapter.context.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()) + "/1.vtt";
                } else {
                    serverViewHolder.adapter.category = "file://" + serverViewHolder.adapter.context.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()) + "/1.srt";
                }

                // The first branch runs only when the controller's media type is "0" and an
                // extension was given; any other media type, or a null extension, takes the second
                // branch, which also fills runtime, quality, episode and season values.
                if (((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getMediaType().equals("0") && extension != null) {
                    String title = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getTitle();
                    String quality = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getMediaType();
                    String playerType = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getPlayerType();

                    String imdbId = String.valueOf(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getImdbId());
                    String tmdIs = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getTmdbId();
                    String tvId = String.valueOf(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getTvId());
                    // The saved subtitle path is turned into a content URI by AppUtils and passed
                    // as text in the model's eighth argument.
                    String playerId = String.valueOf(AppUtils.toContentUri(serverViewHolder.adapter.context, Uri.parse(serverViewHolder.adapter.category)));
                    String season = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getSeasonId();
                    ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getClass();
                    // Builds the model with arg2 as its second value and the eight slots after the
                    // URI set to null; the season id, 0 and the extension follow, then the
                    // controller's backdrop, genre, premium, hls, link, a null and embed.
                    serverViewHolder.adapter.streamInfo = MediaIntentFactory.create(title, course_id, playerType, quality, tmdIs, tvId, imdbId, playerId, null, null, null, null, null, null, null, null, season, 0, extension, ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getBackdrop(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getGenre(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).premium.get(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).hls.get(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getLink(), null, ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).embed.get());
                    ((EasyPlexMainPlayer)serverViewHolder.adapter.context).playMediaModel(serverViewHolder.adapter.streamInfo);
                    ((EasyPlexMainPlayer)serverViewHolder.adapter.activity).setSubtitleReady(true);
                    androidx.databinding.ObservableField category = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).subtitleName;
                    // arg2 becomes the controller's subtitle name. The != test compares
                    // references, so set is skipped only when the field already holds the same
                    // String object, not merely an equal one.
                    if (course_id != category.get()) {
                        category.set(course_id);
                    }

                } else {
                    String stream_title = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getTitle();
                    String description = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getDescription();
                    String release = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getMediaType();
                    String type = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getPlayerType();
                    String id = String.valueOf(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getImdbId());
                    String two = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getTmdbId();
                    String three = String.valueOf(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getTvId());
                    String four = String.valueOf(AppUtils.toContentUri(serverViewHolder.adapter.context, Uri.parse(serverViewHolder.adapter.category)));
                    // getRunTime must return a decimal integer string: Integer.parseInt throws
                    // NumberFormatException for null or other text, and the run ends before the
                    // model is built or played.
                    Integer runTime = Integer.parseInt(((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getRunTime());
                    String quality = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getQuality();
                    String thumb_url = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getEpisodeId();
                    String category = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getCategory();
                    String episode_id = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getEpisodeId();

                    // The controller's episode position goes into the fifteenth argument of the
                    // model.
                    Integer season = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).episodePosition.get();
                    String tv_episode_num = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getQuality();
                    String season_id = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getSeasonId();
                    ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getClass();
                    // Unlike the first branch, this one passes the description second, the runtime
                    // ninth and the controller's episode info as the second-to-last argument; arg2
                    // is not put in the model, only into the subtitle name below.
                    serverViewHolder.adapter.streamInfo = MediaIntentFactory.create(stream_title, description, type, release, two, three, id, four, runTime, null, quality, thumb_url, category, episode_id, season, tv_episode_num,season_id, 0, extension, ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getBackdrop(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getGenre(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).premium.get(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).hls.get(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getLink(), ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).getEpisodeInfo(), ((PlayerArgs)((EasyPlexMainPlayer) serverViewHolder.adapter.context).getPlayerController()).embed.get());

                    ((EasyPlexMainPlayer)serverViewHolder.adapter.context).playMediaModel(serverViewHolder.adapter.streamInfo);
                    ((EasyPlexMainPlayer)serverViewHolder.adapter.activity).setSubtitleReady(true);
                    androidx.databinding.ObservableField category1 = ((PlayerArgs)((EasyPlexMainPlayer)serverViewHolder.adapter.context).getPlayerController()).subtitleName;
                    // Same reference comparison as in the first branch.
                    if (course_id != category1.get()) {
                        category1.set(course_id);
                    }
                }

                return;
            // Case 3 hands the format change to the listener with the dispatcher's window and
            // period. Cases 4 to 14 only forward target, arg1 and arg2 to a static helper on the
            // listed class. They add no checks of their own, so the order and the casts must match
            // the matching constructor.
            case 3:
                ((MediaSourceEventListener)this.arg1).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher)this.target).windowIndex,
                        ((MediaSourceEventListener.EventDispatcher)this.target).mediaPeriodId,
                        (MediaLoadData)this.arg2);
                return;
            case 4:
                NetworkTask.b((Supplier)this.target,
                        (NetworkTask)this.arg1,
                        (Consumer)this.arg2);
                return;
            case 5:
                Threads.a((AtomicReference)this.target,
                        (Supplier)this.arg1,
                        (AtomicBoolean)this.arg2);
                return;
            case 6:
                Threads.d((AtomicReference)this.target,
                        (NullableSupplier)this.arg1,
                        (CountDownLatch)this.arg2);
                return;
            case 7:
                InterstitialEventsCache.b((InterstitialEventsCache)this.target,
                        (String)this.arg1,
                        (AdEvent)this.arg2);
                return;
            case 8:
                InterstitialEventsCache.a((InterstitialEventsCache)this.target,
                        (EventListener)this.arg1,
                        (InterstitialAdPresenter)this.arg2);
                return;
            case 9:
                InterstitialEventsCache.d((InterstitialEventsCache)this.target,
                        (EventListener)this.arg1,
                        (InterstitialCsmAdPresenter)this.arg2);
                return;
            case 10:
                InterstitialEventsCache.e((InterstitialEventsCache)this.target,
                        (String)this.arg1,
                        (InterstitialRequestError)this.arg2);
                return;
            case 11:
                MraidPresenterImpl.f((MraidPresenterImpl)this.target,
                        (View)this.arg1,
                        (Context)this.arg2);
                return;
            case 12:
                VastBeaconTracker.a((VastBeaconTracker)this.target,
                        (VastBeaconEvent)this.arg1,
                        (PlayerState)this.arg2);
                return;
            case 13:
                VastEventTracker.b((VastEventTracker)this.target,
                        (Set)this.arg1,
                        (PlayerState)this.arg2);
                return;
            case 14:
                up_2.a_2.c((up_2.a_2)this.target,
                        (up_2)this.arg1,
                        (up_2.c_2)this.arg2);
                return;
            case 15: {
                // arg1 carries the user comment and arg2 the email. The helper stores both in the
                // report and schedules it for sending.
                ((CrashReportDialogHelper)this.target).sendCrash((String)this.arg1, (String)this.arg2);
                return;
            }
            case 16: {
                // The cast to Service gives access to stopSelf below.
                Service service = (LegacySenderService)this.target;
                CoreConfiguration config = (CoreConfiguration)this.arg1;
                Intent intent = (Intent)this.arg2;
                if (intent.getExtras() == null) {
                    new Bundle();
                }
                try {
                    throw null;
                } catch (Exception e) {
                    // A caught exception is logged under ACRA's tag with an empty message, and the
                    // service then stops itself; the return keeps control from falling into case
                    // 17.
                    ACRA.log.e(ACRA.LOG_TAG, "", e);
                    service.stopSelf();
                    return;
                }
            }
            case 17: {
                CallbackAdapter dispatchTask = (CallbackAdapter)this.target;
                Callback callback = (Callback)this.arg1;
                Throwable throwable = (Throwable)this.arg2;
                // The failure is reported against the adapter's call together with the throwable
                // stored at construction.
                callback.onFailure(dispatchTask.call, throwable);
                return;
            }
            // Reached for type 18 and for any other value without a case, so target must be a
            // CallbackAdapter and arg2 a Response here.
            default: {
                CallbackAdapter dispatchTask2 = (CallbackAdapter)this.target;
                Callback callback = (Callback)this.arg1;
                Response response = (Response)this.arg2;
                // A call cancelled after its response arrived is still reported as a failure:
                // onFailure gets an IOException with message "Canceled" and the response is
                // dropped; otherwise onResponse gets the response unchanged.
                if (dispatchTask2.call.isCanceled()) {
                    callback.onFailure(dispatchTask2.call, new IOException("Canceled"));
                } else {
                    callback.onResponse(dispatchTask2.call, response);
                }
                return;
            }
        }
    }


    /**
     * Type 1: run() stores downloadInfo and its pieces list through the download DAO, replacing or
     * adding according to the duplicate-downloads preference.
     */
    public DispatchTask(final AddDownloadViewModel addDownloadViewModel, final DownloadInfo downloadInfo, final ArrayList list) {
        this.type = 1;
        this.target = addDownloadViewModel;
        this.arg1 = downloadInfo;
        this.arg2 = list;
    }

    /**
     * Type 3: the listener receives the load data with the dispatcher's window index and period id
     * as they stand when run() executes, not when the task is built.
     */
    public DispatchTask(final MediaSourceEventListener.EventDispatcher eventDispatcher, final MediaSourceEventListener mediaSourceEventListener, final MediaLoadData mediaLoadData2) {
        this.type = 3;
        this.target = eventDispatcher;
        this.arg1 = mediaSourceEventListener;
        this.arg2 = mediaLoadData2;
    }

    /**
     * Type 4: supplier, task and consumer go unchanged, in this order, to NetworkTask.b.
     */
    public DispatchTask(final Supplier supplier, final NetworkTask networkTask, final Consumer consumer) {
        this.type = 4;
        this.target = supplier;
        this.arg1 = networkTask;
        this.arg2 = consumer;
    }

    /**
     * Type 8, chosen over type 9 when the presenter's static type is InterstitialAdPresenter;
     * forwarded to InterstitialEventsCache.a.
     */
    public DispatchTask(final InterstitialEventsCache interstitialEventsCache, final EventListener listener, final InterstitialAdPresenter interstitialAdPresenter) {
        this.type = 8;
        this.target = interstitialEventsCache;
        this.arg1 = listener;
        this.arg2 = interstitialAdPresenter;
    }

    /**
     * Type 9, for a CSM presenter; cache, listener and presenter go to InterstitialEventsCache.d.
     */
    public DispatchTask(final InterstitialEventsCache interstitialEventsCache, final EventListener listener, final InterstitialCsmAdPresenter interstitialCsmAdPresenter) {
        this.type = 9;
        this.target = interstitialEventsCache;
        this.arg1 = listener;
        this.arg2 = interstitialCsmAdPresenter;
    }
    /**
     * Type 7 when the third argument is an AdEvent; the overload below takes an
     * InterstitialRequestError with the same cache and key and yields type 10.
     */
    public DispatchTask(final InterstitialEventsCache interstitialEventsCache, final String key, final AdEvent adEvent) {
        this.type = 7;
        this.target = interstitialEventsCache;
        this.arg1 = key;
        this.arg2 = adEvent;
    }

    /**
     * Type 10: cache, key and error go in this order to InterstitialEventsCache.e.
     */
    public DispatchTask(final InterstitialEventsCache interstitialEventsCache, final String key, final InterstitialRequestError interstitialRequestError) {
        this.type = 10;
        this.target = interstitialEventsCache;
        this.arg1 = key;
        this.arg2 = interstitialRequestError;
    }

    /**
     * Type 11: presenter, view and context go to MraidPresenterImpl.f.
     */
    public DispatchTask(final MraidPresenterImpl mraidPresenterImpl, final View view, final Context context) {
        this.type = 11;
        this.target = mraidPresenterImpl;
        this.arg1 = view;
        this.arg2 = context;
    }

    /**
     * Type 12: tracker, beacon event and player state go to VastBeaconTracker.a.
     */
    public DispatchTask(final VastBeaconTracker vastBeaconTracker, final VastBeaconEvent vastBeaconEvent, final PlayerState playerState2) {
        this.type = 12;
        this.target = vastBeaconTracker;
        this.arg1 = vastBeaconEvent;
        this.arg2 = playerState2;
    }

    /**
     * Type 13: the set reference is passed with the player state to VastEventTracker.b.
     */
    public DispatchTask(final VastEventTracker vastEventTracker, final Set set, final PlayerState playerState2) {
        this.type = 13;
        this.target = vastEventTracker;
        this.arg1 = set;
        this.arg2 = playerState2;
    }

    /**
     * Type 14: the three values are passed in this order to up_2.a_2.c.
     */
    public DispatchTask(final up_2.a_2 dispatcher, final up_2 source, final up_2.c_2 payload) {
        this.type = 14;
        this.target = dispatcher;
        this.arg1 = source;
        this.arg2 = payload;
    }

    /**
     * Type 2: extension picks the subtitle file and str becomes the subtitle name; the adapter's
     * context and activity must both be EasyPlexMainPlayer instances, or the casts in run() fail.
     */
    public DispatchTask(final ServerAdapter.ServerViewHolder serverViewHolder, final String extension, final String str) {
        this.type = 2;
        this.target = serverViewHolder;
        this.arg1 = extension;
        this.arg2 = str;
    }

    /**
     * Type 18, handled by the default branch: the response is delivered unless the adapter's call
     * has been cancelled by the time run() executes.
     */
    public DispatchTask(final CallbackAdapter dispatchTask, final Callback callback, final Response originalResponse) {
        this.type = 18;
        this.target = dispatchTask;
        this.arg1 = callback;
        this.arg2 = originalResponse;
    }

    /**
     * Type 17: run() hands t to callback.onFailure with the adapter's call.
     */
    public DispatchTask(final CallbackAdapter dispatchTask, final Callback callback, final Throwable t) {
        this.type = 17;
        this.target = dispatchTask;
        this.arg1 = callback;
        this.arg2 = t;
    }

    /**
     * Type 6, picked when the supplier is a NullableSupplier and the third value a CountDownLatch;
     * forwarded to Threads.d.
     */
    public DispatchTask(final AtomicReference atomicReference, final NullableSupplier nullableSupplier, final CountDownLatch countDownLatch) {
        this.type = 6;
        this.target = atomicReference;
        this.arg1 = nullableSupplier;
        this.arg2 = countDownLatch;
    }

    /**
     * Type 5: reference, supplier and flag go in this order to Threads.a.
     */
    public DispatchTask(final AtomicReference atomicReference, final Supplier supplier, final AtomicBoolean atomicBoolean) {
        this.type = 5;
        this.target = atomicReference;
        this.arg1 = supplier;
        this.arg2 = atomicBoolean;
    }

    /**
     * Type 15: s is passed as the first and s2 as the second string to sendCrash.
     */
    public DispatchTask(final CrashReportDialogHelper feedbackReporter, final String s, final String s2) {
        this.type = 15;
        this.target = feedbackReporter;
        this.arg1 = s;
        this.arg2 = s2;
    }

    /**
     * Type 16: run() works on this sender service and stops it when an exception is caught.
     */
    public DispatchTask(final LegacySenderService legacySenderService, final CoreConfiguration crashReportConfig, final Intent intent) {
        this.type = 16;
        this.target = legacySenderService;
        this.arg1 = crashReportConfig;
        this.arg2 = intent;
    }
}
