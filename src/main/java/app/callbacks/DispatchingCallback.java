/*
 * Bundles many unrelated single-method callbacks from ad, player, tab, checkout and Firebase
 * libraries into one class. The kind number fixed at construction chooses how it behaves. Callers
 * take one of the shared static instances and hand it to a library as whichever interface that
 * library needs. Methods that switch on kind pick a branch, and the rest act the same for every
 * instance. The only state is the final kind, so no instance carries anything from one call to the
 * next.
 */
package app.callbacks;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.lanbevel.R;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import app.download.DownloadFragment;
import app.flow.FlowActions;
import io.reactivex.rxjava3.functions.Predicate;

public final class DispatchingCallback implements MaxAdRevenueListener, Predicate, TabLayoutMediator.TabConfigurationStrategy, OnVideoEnded, q_2.a_2, EventDispatcher.Event, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, SDKInterceptor, Provider, com.smaato.sdk.core.util.fi.Predicate, Action1, CheckedFunction {
    /**
     * There is one shared instance per kind. Only the number passed here decides behaviour,
     * through the switches below; the constant's name does not.
     */
    public static final DispatchingCallback defaultInstance = new DispatchingCallback(0);
    public static final DispatchingCallback installerSource = new DispatchingCallback(2);
    public static final DispatchingCallback tabSource = new DispatchingCallback(3);
    public static final DispatchingCallback cancelSource = new DispatchingCallback(4);
    public static final DispatchingCallback extractorSource = new DispatchingCallback(5);
    public static final DispatchingCallback providerSource = new DispatchingCallback(6);
    public static final DispatchingCallback clockSource = new DispatchingCallback(7);
    public static final DispatchingCallback mp3Source = new DispatchingCallback(8);
    public static final DispatchingCallback intentSource = new DispatchingCallback(9);
    public static final DispatchingCallback schedulerSource = new DispatchingCallback(10);
    public static final DispatchingCallback lifecycleSource = new DispatchingCallback(11);
    public static final DispatchingCallback revenueSource = new DispatchingCallback(12);
    public static final DispatchingCallback parserSource = new DispatchingCallback(13);
    public static final DispatchingCallback videoSource = new DispatchingCallback(14);
    public static final DispatchingCallback activitySource = new DispatchingCallback(15);
    public static final DispatchingCallback drmSource = new DispatchingCallback(16);
    public static final DispatchingCallback videoEndSource = new DispatchingCallback(17);

    // Selects which behaviour the shared callback methods perform.
    public final int kind;

    @Override
    public Object a() {
        // Kind 5 returns q_2.x1(). Every other kind builds a new b_2 on each call, so those
        // callers get a fresh object every time.
        switch (this.kind) {
            case 5:
                return q_2.x1();
            default:
                return new com.criteo.publisher.h0.b_2();
        }
    }

    @Override
    public String extract(Object obj) {
        // The argument must be a Context, or the cast throws ClassCastException.
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A missing installer name becomes an empty string rather than null. A present name is
        // first passed through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i2) {
        int i3 = DownloadFragment.m;
        // Position 0 is labelled queued and position 1 completed. Any other position keeps the
        // tab's existing text, so a third page would appear unlabelled.
        if (i2 == 0) {
            tab.setText(R.string.fragment_title_queued);
        } else if (i2 == 1) {
            tab.setText(R.string.fragment_title_completed);
        }
    }

    @Override
    public Object get() {
        // Kinds 12 and 14 have their own sources; kind 14 asks ActivityProvider for whichever
        // activity is current at call time. Every other kind, 10 and 11 included, falls to
        // SdkSchedulers.a().
        switch (this.kind) {
            case 12:
                return SmaatoSdkBase.l();
            case 14:
                return ActivityProvider.get().getCurrentActivity();
            default:
                return SdkSchedulers.a();
        }
    }

    public DispatchingCallback(int i2) {
        this.kind = i2;
    }

    @Override
    public Object apply(Object obj) {
        // Expects a String; anything else makes the cast throw before parsing starts.
        return RegistryXmlParser.b((String) obj);
    }

    @Override
    public void invoke(Object obj) {
        Action0 action0 = FlowActions.DEFAULT_ACTION;
    }

    @Override
    public void videoEnded() {
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 8 yields the MP3 extractor set, and every other kind yields the MPEG program-stream
        // set. Each call asks the factory again, so no extractor is shared between calls.
        switch (this.kind) {
            case 8:
                return Mp3Extractor.FACTORY.createExtractors();
            default:
                return PsExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        // Hands both the progression and the finish listener straight to DebugConfigManager.a,
        // adding nothing of its own to the interception.
        DebugConfigManager.a(progression, sDKInterceptFinishListener);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        int i2 = BaseActivity.v;
    }

    /**
     * EventDispatcher passes each registered listener here in turn. Each listener must be a
     * DefaultDrmSessionEventListener, and each is told that DRM keys were restored.
     */
    @Override
    public void sendTo(Object obj) {
        ((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
    }

    @Override
    public boolean test(Object obj) {
        // Kind 2 passes any non-null DownloadInfo and rejects null. Every other kind unboxes the
        // argument as a Boolean, so it must be a non-null Boolean: TRUE passes, FALSE is filtered
        // out, and null throws NullPointerException.
        switch (this.kind) {
            case 2:
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                DownloadManager2 downloadManager2 = DownloadManager2.instance;
                return downloadInfo != null;
            default:
                return ((Boolean) obj).booleanValue();
        }
    }
}
