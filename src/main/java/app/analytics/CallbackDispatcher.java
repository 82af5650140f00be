/*
 * Implements many single-method callback interfaces from the download list, preferences,
 * ExoPlayer, Firebase and several ad SDKs in one class. A constant int kind chooses the behaviour
 * wherever one method must serve several uses. The instances are shared constants, TYPE_0 and
 * TYPE_2 to TYPE_20, each fixed to its kind. Methods that switch on kind cast their argument to
 * the type that kind expects, so a caller must pass the matching type or get a ClassCastException.
 * Methods without a switch behave the same for every kind.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import app.download.dispatch.RangeInputFilter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.criteo.publisher.logging.i_2;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.util.Predicate;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.yandex.mobile.ads.impl.om_2;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.pj_2;
import com.yandex.mobile.ads.impl.qm_2;
import com.yandex.mobile.ads.impl.so_2;
import com.yandex.mobile.ads.impl.tv;
import com.yandex.mobile.ads.impl.zf_2;

import io.reactivex.rxjava3.functions.Function;

public final class CallbackDispatcher implements PieceInfoConsumer, Function, EditTextPreference.OnBindEditTextListener, MaxAdRevenueListener, q_2.a_2, EventDispatcher.Event, ExtractorsFactory, Id3Decoder.FramePredicate, Predicate, LibraryVersionComponent.VersionExtractor, Provider, Function1, com.smaato.sdk.core.util.fi.Predicate, CheckedFunction, zf_2.a_2, tv.a_2, pj_2 {
	public static final CallbackDispatcher TYPE_0 = new CallbackDispatcher(0);

public static final CallbackDispatcher TYPE_2 = new CallbackDispatcher(2);

public static final CallbackDispatcher TYPE_3 = new CallbackDispatcher(3);

public static final CallbackDispatcher TYPE_4 = new CallbackDispatcher(4);

public static final CallbackDispatcher TYPE_5 = new CallbackDispatcher(5);

public static final CallbackDispatcher TYPE_6 = new CallbackDispatcher(6);

public static final CallbackDispatcher TYPE_7 = new CallbackDispatcher(7);

public static final CallbackDispatcher TYPE_8 = new CallbackDispatcher(8);

public static final CallbackDispatcher TYPE_9 = new CallbackDispatcher(9);

public static final CallbackDispatcher TYPE_10 = new CallbackDispatcher(10);

public static final CallbackDispatcher TYPE_11 = new CallbackDispatcher(11);

public static final CallbackDispatcher TYPE_12 = new CallbackDispatcher(12);

public static final CallbackDispatcher TYPE_13 = new CallbackDispatcher(13);

public static final CallbackDispatcher TYPE_14 = new CallbackDispatcher(14);

public static final CallbackDispatcher TYPE_15 = new CallbackDispatcher(15);

public static final CallbackDispatcher TYPE_16 = new CallbackDispatcher(16);

public static final CallbackDispatcher TYPE_17 = new CallbackDispatcher(17);

public static final CallbackDispatcher TYPE_18 = new CallbackDispatcher(18);

public static final CallbackDispatcher TYPE_19 = new CallbackDispatcher(19);

public static final CallbackDispatcher TYPE_20 = new CallbackDispatcher(20);
	public final int kind;

public CallbackDispatcher(int kind) {
	this.kind = kind;
}

@Override
	public Object apply(Object obj) {
		switch (this.kind) {
			// Kind 2 maps a DownloadItem to the id of its info.
			case 2: {
				final DownloadItem downloadItem = (DownloadItem) obj;
				return downloadItem.info.id;
			}
			case 14: {
				return BannerViewLoader.s((Throwable) obj);
			}
			// Kind 16 wraps a failure in an AdPresenterBuilderException with the GENERIC error and
			// returns it as an error Flow, so the stream ends with that typed error.
			case 16: {
				Throwable th = (Throwable) obj;
				return Flow.error(new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception) th));
			}
			// Every other kind parses a string as a float; for example "1.5" gives 1.5f. A
			// non-numeric string throws NumberFormatException and null throws
			// NullPointerException.
			default: {
				return Float.parseFloat((String) obj);
			}
		}
	}

@Override
	public void onBindEditText(EditText editText) {
		// Installs one RangeInputFilter bounded by 0 and Integer.MAX_VALUE, replacing any filters
		// the field already had; this is the same for every kind.
		editText.setFilters(new InputFilter[]{new RangeInputFilter(0, Integer.MAX_VALUE)});
	}

@Override
	public pf[] b() {
		return so_2.c();
	}

@Override
	public Extractor[] createExtractors() {
		switch (this.kind) {
			// Kind 7 supplies FLAC extractors; every other kind supplies AC-3 extractors.
			case 7: {
				return FlacExtractor.FACTORY.createExtractors();
			}
			default: {
				return Ac3Extractor.FACTORY.createExtractors();
			}
		}
	}

@Override
	public String extract(Object obj) {
		// Returns the target SDK level as text, for example 33 becomes "33", or an empty string
		// when the context has no ApplicationInfo.
		ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
		return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
	}

@Override
	public boolean test(Object obj) {
		switch (this.kind) {
			// Kind 0 accepts every InfoAndPieces, so filtering with it keeps every element; the
			// cast still fails at once on any other type.
			case 0: {
				final InfoAndPieces infoAndPieces = (InfoAndPieces) obj;
				return true;
			}
			default: {
				return InterstitialModuleInterface.c((Boolean) obj);
			}
		}
	}

@Override
	public boolean evaluate(int i4, int i5, int i6, int i7, int i8) {
		switch (this.kind) {
			case 9: {
				// Kind 9 uses ExoPlayer's predicate that matches no ID3 frames; other kinds
				// delegate all five values to qm_2.b.
				return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i4, i5, i6, i7, i8);
			}
			default: {
				return qm_2.b(i4, i5, i6, i7, i8);
			}
		}
	}

@Override
	public boolean evaluate(Object obj) {
		return com.google.android.exoplayer2.upstream.e_2.a((String) obj);
	}

@Override
	public Object a() {
		// A new instance is created on each call; nothing is cached.
		return new i_2();
	}

@Override
	public Object get() {
		switch (this.kind) {
			case 12: {
				return SmaatoSdkBase.f();
			}
			default: {
				return SmaatoSdkBase.Builder.b();
			}
		}
	}

@Override
	public void onAdRevenuePaid(MaxAd maxAd) {
		int i4 = MovieDetailsActivity.detailsFlag;
	}

@Override
	public void sendTo(Object obj) {
		switch (this.kind) {
			case 6: {
				((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
				return;
			}
			default: {
				((om_2) obj).n();
			}
		}
	}
}
