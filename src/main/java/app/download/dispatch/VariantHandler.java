/*
 * Gathers many unrelated single-method callback interfaces in one class and picks behaviour by an
 * integer variant fixed at construction. Callers take one of the shared static constants, and the
 * variant only matters for methods that switch on it. All other methods act the same on every
 * instance, and most simply delegate to a static method elsewhere. Instances hold no state beyond
 * the variant, so one constant can be shared by all its users.
 */
package app.download.dispatch;

import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import app.reward.SearchFragment;
import app.ui.media.EpisodeDialogHelper;
import app.ui.media.HomeAdapter;

import com.appnext.core.callbacks.OnVideoEnded;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.yandex.mobile.ads.impl.om_2;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.pj_2;
import com.yandex.mobile.ads.impl.qh_2;
import com.yandex.mobile.ads.impl.rr;
import com.yandex.mobile.ads.impl.xo_2;
import com.yandex.mobile.ads.impl.yn_2;
import com.yandex.mobile.ads.impl.yp_2;
import com.yandex.mobile.ads.impl.zf_2;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import instances.DefaultInstance;
import timber.log.Timber;
import mapping.Mapper;
import com.lanbevel.ui.downloadmanager.ui.settings.SettingsFragment;

public final class VariantHandler implements Consumer, Predicate, EditTextPreference.OnBindEditTextListener, OnVideoEnded,
        Mapper, q_2.a_2, ExtractorsFactory, BufferSizeAdaptationBuilder.DynamicFormatFilter,
        Provider, Function1, CheckedFunction, zf_2.a_2, pj_2, yn_2 {
    /**
     * One shared instance per variant number, so callers select behaviour by choosing the constant
     * rather than by building new objects.
     */
    public static final VariantHandler variant0 = new VariantHandler(0);
    public static final VariantHandler variant2 = new VariantHandler(2);
    public static final VariantHandler variant3 = new VariantHandler(3);
    public static final VariantHandler variant4 = new VariantHandler(4);
    public static final VariantHandler variant5 = new VariantHandler(5);
    public static final VariantHandler variant6 = new VariantHandler(6);
    public static final VariantHandler variant7 = new VariantHandler(7);
    public static final VariantHandler variant8 = new VariantHandler(8);
    public static final VariantHandler variant9 = new VariantHandler(9);
    public static final VariantHandler variant10 = new VariantHandler(10);
    public static final VariantHandler variant11 = new VariantHandler(11);
    public static final VariantHandler variant12 = new VariantHandler(12);
    public static final VariantHandler variant13 = new VariantHandler(13);
    public static final VariantHandler variant14 = new VariantHandler(14);
    public static final VariantHandler variant15 = new VariantHandler(15);
    public static final VariantHandler variant16 = new VariantHandler(16);
    public static final VariantHandler variant17 = new VariantHandler(17);
    public static final VariantHandler variant18 = new VariantHandler(18);
    public static final VariantHandler variant19 = new VariantHandler(19);
    public static final VariantHandler variant20 = new VariantHandler(20);
    /**
     * Read only by apply, createExtractors, b, get and videoEnded to choose a branch.
     */
    public final int variant;

    public VariantHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Returns q_2.m1() for every variant.
     */
    @Override
    public Object a() {
        return q_2.m1();
    }

    @Override
    public void onBindEditText(EditText editText) {
        int maxChars = SettingsFragment.initMarker;
        // setFilters replaces any existing filters with a single RangeInputFilter bounded by 0 and
        // Integer.MAX_VALUE.
        editText.setFilters(new InputFilter[]{new app.download.dispatch.RangeInputFilter(0, Integer.MAX_VALUE)});
    }

    @Override
    public void accept(Object arg) {
        // The argument must be a Throwable, or the cast throws ClassCastException. Its full stack
        // trace is logged at debug level.
        Timber.d("Getting info and pieces error: %s", Log.getStackTraceString((Throwable) arg));
    }

    @Override
    public boolean test(Object arg) {
        // Passes only non-empty strings: "" gives false and "a" gives true. A non-String argument
        // throws ClassCastException, and null throws NullPointerException.
        String newValue = (String) arg;
        int maxChars = SearchFragment.DEFAULT_FLAG;
        return newValue.length() > 0;
    }

    @Override
    public Object apply(Object arg) {
        // Variant 2 wraps an InfoAndPieces in a new DownloadItem, and variant 14 passes a
        // Throwable to BannerViewLoader.c. Every other variant hands the argument to
        // CheckedFunctionUtils.c.
        switch (variant) {
            case 2:
                return new DownloadItem((InfoAndPieces) arg);
            case 14:
                return BannerViewLoader.c((Throwable) arg);
            default:
                return CheckedFunctionUtils.c(arg);
        }
    }

    /**
     * Delegates to yp_2.b, the same for every variant.
     */
    @Override
    public String buildCacheKey(xo_2 arg) {
        return yp_2.b(arg);
    }

    @Override
    public Extractor[] createExtractors() {
        // Variant 9 asks the FLAC factory for its extractors, and every other variant asks the MP4
        // factory.
        switch (variant) {
            case 9:
                return FlacExtractor.FACTORY.createExtractors();
            default:
                return Mp4Extractor.FACTORY.createExtractors();
        }
    }

    @Override
    public pf[] b() {
        // Variant 18 delegates to qh_2.f, and every other variant delegates to rr.b.
        switch (variant) {
            case 18:
                return qh_2.f();
            default:
                return rr.b();
        }
    }

    @Override
    public Object get() {
        // Variants 12 and 13 return values from the two SmaatoSdkBase factories. Every other
        // variant returns a newly built DefaultInstance on each call.
        switch (variant) {
            case 12:
                return SmaatoSdkBase.a();
            case 13:
                return SmaatoSdkBase.Builder.c();
            default:
                return new DefaultInstance();
        }
    }

    @Override
    public void videoEnded() {
        // Variants 4 and 5 read a static field and discard it. Every variant then returns with no
        // other work.
        switch (variant) {
            case 4:
                int maxChars = EpisodeDialogHelper.EpisodeDialogItem.initMarker;
                break;
            case 5:
                int maxChars_2 = HomeAdapter.HomeAdapterHolder.initMarker;
                break;
            default:
                break;
        }
    }

    /**
     * Accepts every format, whatever its bitrate and whether it is the initial selection, so
     * nothing is filtered out.
     */
    @Override
    public boolean isFormatAllowed(Format format, int bitrate, boolean isInitial) {
        return true;
    }

    /**
     * The argument must be an om_2, and its m() is called. This is the same for every variant.
     */
    @Override
    public void sendTo(Object arg) {
        ((om_2) arg).m();
    }
}
