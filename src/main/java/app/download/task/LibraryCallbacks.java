/*
 * One class implements callback interfaces from RxJava, ExoPlayer and several other libraries, and
 * the kind field decides what each method returns. Each method either ignores kind or singles out
 * one to three kinds, with every other kind taking the default branch. The shared instances KIND_0
 * to KIND_18 and INSTANCE (kind 19) are built once in the static block. In the download code,
 * KIND_0 serves as an RxJava Predicate that drops a null DownloadInfo before
 * DownloadActionConsumer's checksum subscriber runs.
 */
package app.download.task;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.yandex.mobile.ads.impl.c1_2;
import com.yandex.mobile.ads.impl.lx;
import com.yandex.mobile.ads.impl.mr;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.pj_2;
import com.yandex.mobile.ads.impl.qa_2;
import com.yandex.mobile.ads.impl.rp_2;
import com.yandex.mobile.ads.impl.zq_2;


import status.StatusCode;

public final class LibraryCallbacks implements io.reactivex.rxjava3.functions.Predicate, v4.a_2, MaxAdRevenueListener, q_2.a_2, ExtractorsFactory,
        Provider, Function1, CheckedFunction, lx.b_2, pj_2, zq_2 {
    public LibraryCallbacks(int n) {
        this.kind = n;
    }
    @Override
    public Object a() {
        // Kind 5 builds a new d0.b_2 on each call, and every other kind builds a new
        // advancednative e_2.
        switch (kind) {
            case 5:
                return new com.criteo.publisher.d0.b_2();
            default:
                return new com.criteo.publisher.advancednative.e_2();
        }
    }
    /**
     * Chooses the branch in every switching method and is fixed per instance.
     */
    public final int kind;
    public static final LibraryCallbacks KIND_0;
    public static final LibraryCallbacks KIND_1;
    public static final LibraryCallbacks KIND_2;
    public static final LibraryCallbacks KIND_3;
    public static final LibraryCallbacks KIND_4;
    public static final LibraryCallbacks KIND_5;
    public static final LibraryCallbacks KIND_6;
    public static final LibraryCallbacks KIND_7;
    public static final LibraryCallbacks KIND_8;
    public static final LibraryCallbacks KIND_9;
    public static final LibraryCallbacks KIND_10;
    public static final LibraryCallbacks KIND_11;
    public static final LibraryCallbacks KIND_12;
    public static final LibraryCallbacks KIND_13;
    public static final LibraryCallbacks KIND_14;
    public static final LibraryCallbacks KIND_15;
    public static final LibraryCallbacks KIND_16;
    public static final LibraryCallbacks KIND_17;
    public static final LibraryCallbacks KIND_18;
    /** The streaming page's revenue listener: kind 19 takes every default branch. */
    public static final LibraryCallbacks INSTANCE;

    static {
        // One instance per kind from 0 to 19 is built here; nothing stops other code from
        // constructing more through the public constructor.
        KIND_0 = new LibraryCallbacks(0);
        KIND_1 = new LibraryCallbacks(1);
        KIND_2 = new LibraryCallbacks(2);
        KIND_3 = new LibraryCallbacks(3);
        KIND_4 = new LibraryCallbacks(4);
        KIND_5 = new LibraryCallbacks(5);
        KIND_6 = new LibraryCallbacks(6);
        KIND_7 = new LibraryCallbacks(7);
        KIND_8 = new LibraryCallbacks(8);
        KIND_9 = new LibraryCallbacks(9);
        KIND_10 = new LibraryCallbacks(10);
        KIND_11 = new LibraryCallbacks(11);
        KIND_12 = new LibraryCallbacks(12);
        KIND_13 = new LibraryCallbacks(13);
        KIND_14 = new LibraryCallbacks(14);
        KIND_15 = new LibraryCallbacks(15);
        KIND_16 = new LibraryCallbacks(16);
        KIND_17 = new LibraryCallbacks(17);
        KIND_18 = new LibraryCallbacks(18);
        INSTANCE = new LibraryCallbacks(19);
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            // Kind 11 expects a Throwable and every other kind expects a String, so an argument of
            // the wrong type for the instance's kind throws ClassCastException.
            case 11: {
                return LinkHandlerImpl.d((Throwable)object);
            }
            default: {
                return TrackingParser.b((String)object);
            }
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            // Kinds 9, 10 and 12 each get their own value, and every other kind, INSTANCE
            // included, gets SdkSchedulers.b().
            case 9:
                return SmaatoSdkBase.e();
            case 10:
                return SmaatoSdkBase.c();
            case 12:
                return BuildConfig.SOMA_API_URL;
            default:
                return SdkSchedulers.b();
        }
    }

    @Override
    public boolean test(Object object) {
        switch (kind) {
            // Kind 0 passes a DownloadInfo only when it is non-null; the manager lookup does not
            // affect the answer.
            case 0: {
                DownloadInfo info = (DownloadInfo) object;
                DownloadManager2 manager = DownloadManager2.instance;
                return info != null;
            }
            case 1: {
                // Kind 1 passes the Boolean through as is; a null Boolean would throw on unboxing.
                Boolean value = (Boolean) object;
                return value;
            }
            default: {
                InfoAndPieces pieces = (InfoAndPieces) object;
                // Every other kind keeps an InfoAndPieces only while its info status is not
                // completed, so finished downloads drop out of the stream.
                return !StatusCode.isStatusCompleted(pieces.info.statusCode);
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            // Kind 7 supplies fragmented MP4 extractors; every other kind supplies WAV extractors,
            // as a new array on each call.
            case 7:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            default:
                return WavExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public pf[] b() {
        // Kind 16 returns qa_2.c() and every other kind returns rp_2.b().
        switch (kind) {
            case 16:
                return qa_2.c();
            default:
                return rp_2.b();
        }
    }

    @Override
    public boolean evaluate(Object object) {
        // Every kind gives the same answer for a given String.
        return c1_2.a((String) object);
    }

    @Override
    public void invokeListener(mr.a_2 listener) {
        // Every kind calls g on the listener it is handed.
        listener.g();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Both branches return at once, so no kind acts on a revenue event.
        switch (kind) {
            case 3: {
                return;
            }
            default: {
                return;
            }
        }
    }

}
