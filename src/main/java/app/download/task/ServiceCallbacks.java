/*
 * Like LibraryCallbacks, one class stands in for many single-method callbacks from RxJava,
 * AndroidX Preference, ExoPlayer, Firebase and several other libraries. The kind field steers only
 * the few methods that switch on it, and the shared instances KIND_2 to KIND_22 are built once in
 * the static block. Most methods ignore kind and give the same answer for every instance. In the
 * download screens, kind 2 maps a DownloadItem to its info, while other kinds parse a String as an
 * int.
 */
package app.download.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.appnext.core.callbacks.OnVideoEnded;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;
import com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.util.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.yandex.mobile.ads.impl.om_2;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.pj_2;
import com.yandex.mobile.ads.impl.qu;
import com.yandex.mobile.ads.impl.ss;
import com.yandex.mobile.ads.impl.zf_2;


public final class ServiceCallbacks implements io.reactivex.rxjava3.functions.Function, EditTextPreference.OnBindEditTextListener, OnVideoEnded,
        q_2.a_2, EventDispatcher.Event, ExtractorsFactory, TrackSelector.InvalidationListener, CacheKeyFactory,
        LibraryVersionComponent.VersionExtractor, SDKInterceptor, Provider, NetworkRequest.Method.a_2, Predicate,
        CheckedFunction, zf_2.a_2, pj_2 {
    public ServiceCallbacks(int n) {
        this.kind = n;
    }
    @Override
    public void onBindEditText(EditText editText) {
        int code = app.settings.DownloadSettingsFragment.requestCode;
        // Text typed into the bound preference goes through RangeInputFilter with bounds 0 and
        // Integer.MAX_VALUE.
        editText.setFilters(new InputFilter[]{new app.download.dispatch.RangeInputFilter(0, Integer.MAX_VALUE)});
    }
    @Override
    public String extract(Object context) {
        // Reports minSdkVersion as a string only on API 24 and later, where ApplicationInfo has
        // that field. Below 24, or with no ApplicationInfo, it returns an empty string.
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }
    /**
     * Steers apply, createExtractors, b, get, sendTo and videoEnded; the other methods behave the
     * same for every instance.
     */
    public final int kind;
    public static final ServiceCallbacks KIND_2;
    public static final ServiceCallbacks KIND_3;
    public static final ServiceCallbacks KIND_4;
    public static final ServiceCallbacks KIND_5;
    public static final ServiceCallbacks KIND_6;
    public static final ServiceCallbacks KIND_7;
    public static final ServiceCallbacks KIND_8;
    public static final ServiceCallbacks KIND_9;
    public static final ServiceCallbacks KIND_10;
    public static final ServiceCallbacks KIND_11;
    public static final ServiceCallbacks KIND_12;
    public static final ServiceCallbacks KIND_13;
    public static final ServiceCallbacks KIND_14;
    public static final ServiceCallbacks KIND_15;
    public static final ServiceCallbacks KIND_16;
    public static final ServiceCallbacks KIND_17;
    public static final ServiceCallbacks KIND_18;
    public static final ServiceCallbacks KIND_19;
    public static final ServiceCallbacks KIND_20;
    public static final ServiceCallbacks KIND_21;
    public static final ServiceCallbacks KIND_22;

    @Override
    public Object a() {
        // Every kind builds a new d0.c_2 on each call.
        return new com.criteo.publisher.d0.c_2();
    }

    static {
        // No instance for kind 0 or 1 is built here; kinds 2 to 22 each get exactly one.
        KIND_2 = new ServiceCallbacks(2);
        KIND_3 = new ServiceCallbacks(3);
        KIND_4 = new ServiceCallbacks(4);
        KIND_5 = new ServiceCallbacks(5);
        KIND_6 = new ServiceCallbacks(6);
        KIND_7 = new ServiceCallbacks(7);
        KIND_8 = new ServiceCallbacks(8);
        KIND_9 = new ServiceCallbacks(9);
        KIND_10 = new ServiceCallbacks(10);
        KIND_11 = new ServiceCallbacks(11);
        KIND_12 = new ServiceCallbacks(12);
        KIND_13 = new ServiceCallbacks(13);
        KIND_14 = new ServiceCallbacks(14);
        KIND_15 = new ServiceCallbacks(15);
        KIND_16 = new ServiceCallbacks(16);
        KIND_17 = new ServiceCallbacks(17);
        KIND_18 = new ServiceCallbacks(18);
        KIND_19 = new ServiceCallbacks(19);
        KIND_20 = new ServiceCallbacks(20);
        KIND_21 = new ServiceCallbacks(21);
        KIND_22 = new ServiceCallbacks(22);
    }

    @Override
    public final Object apply(Object object) {
        // The default label comes first, but switch order doesn't matter. Kind 2 falls through its
        // empty case out of the switch and returns the DownloadItem's info. Every other kind
        // parses a String, so "42" gives 42 and non-numeric text throws NumberFormatException.
        switch (kind) {
            default: {
                return Integer.parseInt((String)object);
            }
            case 2:
        }
        return ((DownloadItem)object).info;
    }

    @Override
    public boolean a(byte[] bytes) {
        // Gives the same answer for the same bytes whatever the kind.
        return NetworkRequest.Method.a(bytes);
    }

    @Override
    public String buildCacheKey(DataSpec spec) {
        // Every kind returns ExoPlayer's default cache key for the DataSpec.
        return CacheKeyFactory.DEFAULT.buildCacheKey(spec);
    }

    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            // Kind 9 supplies FLV extractors; every other kind supplies AC-4 extractors, as a new
            // array on each call.
            case 9:
                return FlvExtractor.FACTORY.createExtractors();
            default:
                return Ac4Extractor.FACTORY.createExtractors();
        }
    }

    @Override
    public pf[] b() {
        switch (kind) {
            // Kind 21 returns qu.d() and every other kind returns ss.b().
            case 21:
                return qu.d();
            default:
                return ss.b();
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            // Kind 15 returns SmaatoSdkBase.k(); every other kind returns
            // SmaatoSdkBase.Builder.d().
            case 15:
                return SmaatoSdkBase.k();
            default:
                return SmaatoSdkBase.Builder.d();
        }
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener listener) {
        // Every kind hands both the progression and the finish listener to DebugConfigManager.d.
        DebugConfigManager.d(progression, listener);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // DownloadHelper's track selector ignores invalidations.
    }

    @Override
    public void sendTo(Object object) {
        switch (kind) {
            // Kind 8 treats the target as a DefaultDrmSessionEventListener and reports loaded
            // keys, while any other kind casts it to om_2. The dispatched object's type must
            // therefore match the instance's kind, or a ClassCastException follows.
            case 8:
                ((DefaultDrmSessionEventListener) object).onDrmKeysLoaded();
                return;
            default:
                ((om_2) object).j();
                return;
        }
    }

    @Override
    public boolean test(Object object) {
        // Same for every kind; the argument must be an AdMarkup.
        return UbCache.b((AdMarkup) object);
    }

    @Override
    public void videoEnded() {
        // Every branch returns without acting, so a video end is a no-op for every kind.
        switch (kind) {
            case 4: {
                int code = app.ui.media.TopMediaAdapter.ItemViewHolder.requestCode;
                return;
            }
            case 5: {
                return;
            }
            default: {
                return;
            }
        }
    }

}
