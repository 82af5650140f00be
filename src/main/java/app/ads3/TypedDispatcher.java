/*
 * Single class that implements many callback interfaces from several libraries, with shared static
 * instances told apart by an int kind. Only createExtractors, apply and videoEnded branch on the
 * kind, while the other methods behave the same for every instance. Because the kind changes only
 * those three methods, passing an instance with the wrong kind gives a different extractor,
 * mapping or branch without any error.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.appnext.core.callbacks.OnVideoEnded;
import com.lanbevel.ui.downloadmanager.core.model.DownloadManager2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.util.BiConsumer;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import app.flow.FlowActions;
import app.reward.SearchResultsAdapter;
import app.ui.media.HomeAdapter;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.Executors;

public final class TypedDispatcher implements OnVideoEnded, Predicate, Function, com.criteo.publisher.q_2.a_2, EventDispatcher.Event, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, SDKInterceptor, Provider, Function1, NetworkRequest.Method.a_2, Action0, BiConsumer, CheckedFunction {
    /**
     * Shared instances built once in the static block below; each name matches the kind it holds.
     */
    public static final TypedDispatcher typeEighteen;
    public static final TypedDispatcher typeEight;
    public static final TypedDispatcher typeEleven;
    public static final TypedDispatcher typeFifteen;
    public static final TypedDispatcher typeFive;
    public static final TypedDispatcher typeFour;
    public static final TypedDispatcher typeFourteen;
    public static final TypedDispatcher typeNine;
    public static final TypedDispatcher typeOne;
    public static final TypedDispatcher typeSeven;
    public static final TypedDispatcher typeSeventeen;
    public static final TypedDispatcher typeSix;
    public static final TypedDispatcher typeSixteen;
    public static final TypedDispatcher typeTen;
    public static final TypedDispatcher typeThirteen;
    public static final TypedDispatcher typeThree;
    public static final TypedDispatcher typeTwelve;
    public static final TypedDispatcher typeZero;
    // Selects which behaviour this shared instance runs.
    public final int kind;

    public TypedDispatcher(int i2) {
        this.kind = i2;
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        PackageManager packageManager = ((Context) obj).getPackageManager();
        // Read once so the embedded check can be gated on API 26.
        int i2 = Build.VERSION.SDK_INT;
        // Checks run in a fixed order, so a device reporting several features gets the first
        // match, tv before watch before auto; embedded is only checked from API 26, and no match
        // returns an empty string.
        return packageManager.hasSystemFeature("android.hardware.type.television") ? "tv" : packageManager.hasSystemFeature("android.hardware.type.watch") ? "watch" : packageManager.hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i2 < 26 || !packageManager.hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    @Override
    public Object a() {
        // Each call builds a new single-thread scheduled executor rather than sharing one.
        return Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public boolean a(byte[] bs) {
        return Objects.isNull(bs);
    }

    @Override // com.smaato.sdk.inject.Provider
    public Object get() {
        return SmaatoSdkBase.h();
    }

    @Override // com.smaato.sdk.flow.Action0
    public void invoke() {
        Action0 action0 = FlowActions.DEFAULT_ACTION;
    }

    static {
        int i2 = 17;
        // No instance is created with kind 2, so none of the shared fields carries that kind.
        typeZero = new TypedDispatcher(0);
        typeOne = new TypedDispatcher(1);
        typeThree = new TypedDispatcher(3);
        typeFour = new TypedDispatcher(4);
        typeFive = new TypedDispatcher(5);
        typeSix = new TypedDispatcher(6);
        typeSeven = new TypedDispatcher(7);
        typeEight = new TypedDispatcher(8);
        typeNine = new TypedDispatcher(9);
        typeTen = new TypedDispatcher(10);
        typeEleven = new TypedDispatcher(11);
        typeTwelve = new TypedDispatcher(12);
        typeThirteen = new TypedDispatcher(13);
        typeFourteen = new TypedDispatcher(14);
        typeFifteen = new TypedDispatcher(15);
        typeSixteen = new TypedDispatcher(16);
        typeSeventeen = new TypedDispatcher(i2);
        typeEighteen = new TypedDispatcher(18);
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public void videoEnded() {
        int i2 = this.kind;
        // Kind 0 reads AdRewardHandler.AdRewardOwner's CLASS_INIT, kind 4 reads
        // HomeAdapter.HomeAdapterHolder's, and any other kind reads
        // SearchResultsAdapter.MediaPlayHandler's.
        if (i2 != 0) {
            if (i2 != 4) {
                int i3 = SearchResultsAdapter.MediaPlayHandler.CLASS_INIT;
            } else {
                int i4 = HomeAdapter.HomeAdapterHolder.CLASS_INIT;
            }
        } else {
            int i5 = AdRewardHandler.AdRewardOwner.CLASS_INIT;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Kind 8, the typeEight instance, yields the Matroska extractors; every other kind yields
        // the ADTS ones.
        return this.kind != 8 ? AdtsExtractor.FACTORY.createExtractors() : MatroskaExtractor.FACTORY.createExtractors();
    }

    /**
     * Tells each DefaultDrmSessionEventListener that the DRM session was released; the kind is not
     * read.
     */
    @Override // com.google.android.exoplayer2.util.EventDispatcher.Event
    public void sendTo(Object obj) {
        ((DefaultDrmSessionEventListener) obj).onDrmSessionReleased();
    }

    @Override
    public boolean test(Object obj) {
        // The cast comes before the null test, and a null input reaches that test because casting
        // null doesn't throw.
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        DownloadManager2 manager = DownloadManager2.instance;
        // Any non-null DownloadInfo passes regardless of kind; null fails.
        return downloadInfo != null;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 3 wraps an InfoAndPieces in a DownloadItem, kind 13 passes the string to
        // Request.get, kind 17 hands it to CompanionAdsParser.b, and every other kind hands it to
        // RegistryXmlParser.c; the input is cast unchecked, so a wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 3:
                InfoAndPieces infoAndPieces = (InfoAndPieces) obj;
                return new DownloadItem(infoAndPieces);
            case 13:
                return Request.get((String) obj);
            case 17:
                return CompanionAdsParser.b((String) obj);
            default:
                return RegistryXmlParser.c((String) obj);
        }
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptor
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        // Delegates the interception and its finish callback to DebugConfigManager.b.
        DebugConfigManager.b(progression, sDKInterceptFinishListener);
    }

    @Override // com.smaato.sdk.util.BiConsumer
    public void accept(Object obj, Object obj2) {
    }
}
