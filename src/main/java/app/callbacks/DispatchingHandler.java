/*
 * Implements a further set of single-method callbacks for download, ad, player and parsing
 * libraries. The constructor's kind number decides which branch each switching method takes. Each
 * static constant is one shared instance for one kind, and methods without a switch behave the
 * same for all of them. No state beyond the final kind is kept, so one instance can serve many
 * callers. Arguments arrive as Object and are cast inside each branch, so callers must pass the
 * type that branch expects.
 */
package app.callbacks;

import android.util.Log;

import com.appnext.core.callbacks.OnVideoEnded;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.criteo.publisher.q_2;
import com.criteo.publisher.t_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.util.Predicate;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.pj_2;
import com.yandex.mobile.ads.impl.py;
import com.yandex.mobile.ads.impl.rn_2;
import com.yandex.mobile.ads.impl.tv;

import app.downloads.main.DownloadDetails;
import app.downloads.main.Layout1Fragment;
import app.flow.FlowActions;
import io.reactivex.rxjava3.functions.Consumer;
import helpers.HelpKt;
import timber.log.Timber;
import app.analytics.PieceInfoConsumer;

public final class DispatchingHandler implements com.download.library.g_2, Consumer, PieceInfoConsumer, OnVideoEnded, q_2.a_2, EventDispatcher.Event, Id3Decoder.FramePredicate, ExtractorsFactory, Predicate, Provider, Function1, com.smaato.sdk.core.util.fi.Predicate, CheckedFunction, pj_2, tv.a_2 {
    /**
     * Only the constructor argument matters here. For example, extractorSource is kind 9, which
     * selects the inline ID3 frame check in evaluate, while createExtractors ignores kind
     * entirely.
     */
    public static final DispatchingHandler defaultInstance = new DispatchingHandler(0);
    public static final DispatchingHandler tsSource = new DispatchingHandler(3);
    public static final DispatchingHandler sdkSource = new DispatchingHandler(4);
    public static final DispatchingHandler schedulerSource = new DispatchingHandler(5);
    public static final DispatchingHandler contextSource = new DispatchingHandler(6);
    public static final DispatchingHandler flowSource = new DispatchingHandler(7);
    public static final DispatchingHandler markupSource = new DispatchingHandler(8);
    public static final DispatchingHandler extractorSource = new DispatchingHandler(9);
    public static final DispatchingHandler filterSource = new DispatchingHandler(10);
    public static final DispatchingHandler expirySource = new DispatchingHandler(11);
    public static final DispatchingHandler bannerSource = new DispatchingHandler(12);
    public static final DispatchingHandler parserSource = new DispatchingHandler(13);
    public static final DispatchingHandler linkSource = new DispatchingHandler(14);
    public static final DispatchingHandler staticSource = new DispatchingHandler(15);
    public static final DispatchingHandler errorSource = new DispatchingHandler(16);
    public static final DispatchingHandler drmSource = new DispatchingHandler(17);
    public static final DispatchingHandler mediaSource = new DispatchingHandler(18);
    public static final DispatchingHandler ad2Source = new DispatchingHandler(19);
    public static final DispatchingHandler pieceSource = new DispatchingHandler(20);
    public static final DispatchingHandler vastSource = new DispatchingHandler(21);
    public static final DispatchingHandler videoSource = new DispatchingHandler(22);

    // Selects which behaviour the shared callback methods perform.
    public final int kind;

    @Override
    public Object a() {
        // Kind 6 creates a new context.d_2 on every call, and all other kinds create a new t_2.
        switch (this.kind) {
            case 6:
                return new com.criteo.publisher.context.d_2();
            default:
                return new t_2();
        }
    }

    @Override
    public void videoEnded() {
        int i2 = MovieDetailsActivity.T;
    }

    @Override
    public Extractor[] createExtractors() {
        // Every kind returns a fresh MPEG transport-stream extractor set; kind plays no part here.
        return TsExtractor.FACTORY.createExtractors();
    }

    @Override
    public boolean evaluate(int majorVersion, int i2, int i3, int i4, int frameSize) {
        // For kind 9, the parameter named frameSize is compared with the fourth character of the
        // frame id. Major version 3 with C, O, M, M passes, and C, O, M, X fails. Major version 2
        // with C, O, M passes whatever the fourth value is, because version 2 ids have only three
        // characters. Other kinds pass all five arguments to tv.c.
        switch (this.kind) {
            case 9:
                // Mp3Extractor's check for the COMM and MLLT frames it needs (private in ExoPlayer 2.19).
                return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (frameSize == 'M' || majorVersion == 2)) || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (frameSize == 'T' || majorVersion == 2));
            default:
                return tv.c(majorVersion, i2, i3, i4, frameSize);
        }
    }

    @Override
    public pf[] b() {
        // Kind 20 takes its array from py.c(), and every other kind takes it from rn_2.b().
        switch (this.kind) {
            case 20:
                return py.c();
            default:
                return rn_2.b();
        }
    }

    /**
     * Called once for each registered listener. Each must be a DefaultDrmSessionEventListener and
     * is told that a DRM session was acquired.
     */
    @Override
    public void sendTo(Object obj) {
        ((DefaultDrmSessionEventListener) obj).onDrmSessionAcquired();
    }

    @Override
    public void a(String str, long j2, long j3, long j4) {
        int i2 = BaseActivity.v;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 13 expects a Boolean, and kinds 18 and the default expect a String. Kind 16 returns
        // its argument unchanged, so values pass through it untouched.
        switch (this.kind) {
            case 13:
                return LinkHandlerImpl.f((Boolean) obj);
            case 16:
                Action0 action0 = FlowActions.DEFAULT_ACTION;
                return obj;
            case 18:
                return MediaFileParser.a((String) obj);
            default:
                return StaticResourceParser.a((String) obj);
        }
    }

    @Override
    public Object get() {
        // Kind 15 builds a new SdkSchedulers on each call. Kind 12 and the default instead return
        // whatever SmaatoSdkBase.p() and SdkSchedulers.c() give.
        switch (this.kind) {
            case 12:
                return SmaatoSdkBase.p();
            case 15:
                return new SdkSchedulers();
            default:
                return SdkSchedulers.c();
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 4:
                int i2 = DownloadDetails.t;
                // Kind 4 reads the status code from the argument's info, so neither the argument
                // nor its info may be null. HelpKt.isSuccessOrErrorStatus makes the decision.
                return HelpKt.isSuccessOrErrorStatus(((InfoAndPieces) obj).info.statusCode);
            case 11:
                // Kind 11 keeps markup only while its expiry is still ahead of the current time in
                // milliseconds. An expiry 5000 ms after now gives 5000 > 0 and passes, while an
                // expiry equal to now gives 0 and is rejected.
                return ((AdMarkup) obj).expiresAt() - System.currentTimeMillis() > 0;
            default:
                // Every other kind, 10 included, must receive a Boolean, which is handed to
                // BannerModuleInterface.m.
                return BannerModuleInterface.m((Boolean) obj);
        }
    }

    public DispatchingHandler(int i2) {
        this.kind = i2;
    }

    @Override
    public void accept(Object obj) {
        int i2 = Layout1Fragment.p;
        // Expects a Throwable. Its full stack trace, rendered by Log.getStackTraceString, is
        // logged at error level through Timber, and nothing is rethrown.
        Timber.e("Getting info and pieces error: %s", Log.getStackTraceString((Throwable) obj));
    }
}
