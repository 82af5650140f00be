/*
 * Bundles many unrelated callbacks into one class. Each constructor stores a numeric kind and two
 * objects, and whichever listener method the caller invokes casts those objects back and forwards
 * them to the matching handler. The kind picks a branch only in the methods that serve several
 * kinds: the menu click, accept, apply, invoke with an argument, and run. The other methods assume
 * the one kind whose constructor supplies their types. Because first and second are untyped,
 * pairing a constructor with the wrong listener method fails only at the cast, with a
 * ClassCastException.
 */
package app.download.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.ui.downloadmanager.ui.main.DownloadItem;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.lanbevel.ui.viewmodels.AnimeViewModel;
import com.lanbevel.ui.viewmodels.MovieDetailViewModel;
import com.lanbevel.ui.viewmodels.SerieDetailViewModel;
import com.lanbevel.ui.viewmodels.StreamingDetailViewModel;
import com.lanbevel.util.FileDownloader;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.ads.ServerAdapter;
import app.ads.SubtitleUnzipConsumer;
import app.ads.SubtitleUnzipConsumer2;

import app.browse.AnimeAdapter;
import app.browse.SeriesAdapter;
import repository.MediaCache;
import app.download.ui.DownloadListAdapter;
import app.extract.LinkExtractor;
import app.links.CloseDialogListener;
import app.links.LinkSelectListener;
import app.links.LinksDialogCallback;
import app.links.data.LinksCallback;
import app.links.data.VideoLink;
import app.settings.DownloadSettingsFragment;
import app.ui.media.MediaCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

/**
 * Implements every interface that any kind needs, so one type can be passed wherever one of those
 * listeners is expected. For a given instance, only the methods matching its kind do meaningful
 * work.
 */
public final class DownloadCallbackTask implements PopupMenu.OnMenuItemClickListener, Preference.OnPreferenceClickListener, Action, FileDownloader.Callback,
        VideoListener, com.android.volley.Response.Listener, Function1, Action0, Action1, UrlLauncher, NullableSupplier, NonNullConsumer, CheckedFunction {

    /**
     * Set once by the constructor. Each of the constructors assigns a distinct value from 1 to 29,
     * and the multi-kind methods switch on it.
     */
    public final int kind;

    /**
     * For most kinds this is the object the callback acts on, such as a listener, view model,
     * holder or builder. Kind 21 reverses the pair: first holds the UUID and second holds the
     * storage object.
     */
    public final Object first;
    /**
     * The value paired with first, such as the item, media, URL or error list that the handler
     * needs besides its receiver.
     */
    public final Object second;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Kind 1 goes to the queue listener, and every other kind goes to the finished listener,
        // which only kind 2 supplies. A null listener still returns true, so the popup treats the
        // click as handled.
        switch (kind) {
            case 1: {
                DownloadListAdapter.QueueClickListener this$0 = (DownloadListAdapter.QueueClickListener) first;
                DownloadItem item2 = (DownloadItem) second;
                if (this$0 != null) {
                    this$0.onItemMenuClicked(item.getItemId(), item2);
                }
                return true;
            }
            default: {
                DownloadListAdapter.FinishedClickListener this$0 = (DownloadListAdapter.FinishedClickListener) first;
                DownloadItem item2 = (DownloadItem) second;
                if (this$0 != null) {
                    this$0.onItemMenuClicked(item.getItemId(), item2);
                }
                return true;
            }
        }
    }

    /**
     * Serves kind 8 only. Once the video completes, the stored activity starts streaming the
     * stored media.
     */
    @Override
    public void onVideoCompleted() {
        StreamingetailsActivity this$0 = (StreamingetailsActivity) first;
        Media _stream = (Media) second;
        this$0.startStream(_stream);
    }


    /**
     * Serves kind 17, handing the stored loader and banner view to the loader's static helper.
     */
    @Override
    public void invoke() {
        BannerViewLoader.A((BannerViewLoader) first, (BannerView) second);
    }


    @Override
    public void launchUrl(Context context, Runnable runnable, Runnable runnable1) {
        LinkResolverFromApi30On.b((LinkResolverFromApi30On) first, (String) second, context, runnable, runnable1);
    }

    @Override
    public void onDownloadCompleted(File file) throws net.lingala.zip4j.exception.ZipException {
        ServerAdapter.ServerViewHolder this$0 = (ServerAdapter.ServerViewHolder) first;
        String subLang = (String) second;
        Log.i("TAG", "file download completed");
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
        net.lingala.zip4j.model.FileHeader main = zipFile.getFileHeader(this$0.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (main != null) {
            zipFile.removeFile(main);
        } else if (subLang != null && !subLang.isEmpty() && subLang.equals("vtt")) {
            zipFile = new net.lingala.zip4j.ZipFile(this$0.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            zipFile.getFileHeaders().forEach(new SubtitleUnzipConsumer(this$0,file,0));
        } else if (subLang != null && !subLang.isEmpty() && subLang.equals("ass")) {
            zipFile = new net.lingala.zip4j.ZipFile(this$0.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            zipFile.getFileHeaders().forEach(new SubtitleUnzipConsumer2(this$0,file));
        } else if (subLang != null && !subLang.isEmpty() && subLang.equals("srt")) {
            zipFile = new net.lingala.zip4j.ZipFile(this$0.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            zipFile.getFileHeaders().forEach(new SubtitleUnzipConsumer(this$0,file,1));
        } else {
            Toast.makeText(this$0.adapter.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        DownloadSettingsFragment this$0 = (DownloadSettingsFragment) first;
        Uri uri = (Uri) second;
        this$0.dirChooserPrefKey = this$0.getString(R.string.pref_key_save_downloads_in);
        this$0.dirChooserLauncher.launch(uri, null);
        return true;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 25: {
                com.smaato.sdk.video.ad.b_2.b_3 this$0 = (com.smaato.sdk.video.ad.b_2.b_3) first;
                VastScenario vastScenario = (VastScenario) second;
                Either either = (Either) o;
                this$0.this$0.buildAdPresenter(either, this$0.a, vastScenario, this$0.c);
                return;
            }
            case 27: {
                AdParser.e((Ad.Builder) first, (List) second, (ParseResult) o);
                return;
            }
            case 28: {
                CompanionParser.e((Companion.Builder) first, (List) second, (ParseResult) o);
                return;
            }
            default: {
                CreativeParser.b((Creative.Builder) first, (List) second, (ParseResult) o);
                return;
            }
        }
    }

    @Override
    public Object get() {
        se.f_2 this$0 = (se.f_2) second;
        UUID id = (UUID) first;
        return (InterstitialAdPresenter) this$0.a.get(id);
    }

    @Override
    public void invoke(Object path) {
        switch (kind) {
            case 23: {
                com.smaato.sdk.richmedia.ad.c_2 factory = (com.smaato.sdk.richmedia.ad.c_2) first;
                ApiAdResponse apiAdResponse = (ApiAdResponse) second;
                Throwable exception = (Throwable) path;
                // Kind 23: the argument is the failure, logged with the stored response as the
                // format argument.
                factory.a.error(LogDomain.AD, exception, "Invalid AdResponse: %s", apiAdResponse);
                return;
            }
            default: {
                com.smaato.sdk.richmedia.ad.c_2 factory = (com.smaato.sdk.richmedia.ad.c_2) first;
                AdPresenterBuilder.Listener adPresenterListener = (AdPresenterBuilder.Listener) second;
                AdPresenter adPresenter = (AdPresenter) path;
                // Throws NullPointerException if the stored factory is null, before the listener
                // is told the build succeeded.
                Objects.requireNonNull(factory);
                adPresenterListener.onAdPresenterBuildSuccess(factory, adPresenter);
                return;
            }
            case 22: {
                ImageLoaderImpl.b_2 this$0 = (ImageLoaderImpl.b_2) first;
                ImageTarget imageTarget = (ImageTarget) second;
                Bitmap bitmap = (Bitmap) path;
                // Kind 22 reports the decoded bitmap to the stored target along with the request's
                // a field.
                imageTarget.onSuccess(this$0.a, bitmap);
                return;
            }
            case 20: {
                ((AdRepository.Listener) first).onAdLoadSuccess((AdTypeStrategy) second, (AdPresenter) path);
                return;
            }
            case 18: {
                BannerViewLoader.o((BannerViewLoader) first, (BannerViewLoader.d_2) second, (AdSettings) path);
                return;
            }
        }
    }

    @Override
    public void run() {
        // Runs as an Rx Action, so each branch performs its repository or DAO call on whatever
        // thread the caller subscribes it on. Kind 13 is the only constructed kind that falls to
        // the default branch.
        switch (kind) {
            case 4: {
                MediaCallback this$0 = (MediaCallback) first;
                Media media = (Media) second;
                this$0.holder.owner.mediaRepository.toggleFavoriteMovie(media);
                return;
            }
            case 5: {
                AnimeAdapter.AnimeViewHolder this$0 = (AnimeAdapter.AnimeViewHolder) first;
                Animes anime = (Animes) second;
                MediaCache mediaCache = this$0.owner.mediaRepository;
                // Throws NullPointerException at this point if the holder's owner has no
                // repository, so the delete below is never reached with a null cache.
                Objects.requireNonNull(mediaCache);
                Timber.i("Removing %s to database", anime.getName());
                mediaCache.mediaDao.delete(anime);
                return;
            }
            case 6: {
                SeriesAdapter.SeriesViewHolder this$0 = (SeriesAdapter.SeriesViewHolder) first;
                Series series = (Series) second;
                this$0.adapter.watchlistRepository.toggleFavoriteSeries(series);
                return;
            }
            case 9: {
                AnimeViewModel this$0 = (AnimeViewModel) first;
                Animes anime = (Animes) second;
                this$0.apiService.mediaDao.insert(anime);
                return;
            }
            case 10: {
                MovieDetailViewModel this$0 = (MovieDetailViewModel) first;
                Media media = (Media) second;
                this$0.repository.toggleFavoriteMovie(media);
                return;
            }
            case 11: {
                MovieDetailViewModel this$0 = (MovieDetailViewModel) first;
                History history = (History) second;
                this$0.repository.mediaDao.insert(history);
                return;
            }
            case 12: {
                SerieDetailViewModel this$0 = (SerieDetailViewModel) first;
                Series series = (Series) second;
                this$0.repository.toggleFavoriteSeries(series);
                return;
            }
            default: {
                StreamingDetailViewModel this$0 = (StreamingDetailViewModel) first;
                Stream stream = (Stream) second;
                this$0.mediaRepository.toggleFavoriteStream(stream);
                return;
            }
        }
    }

    /**
     * Each constructor fixes the kind from its parameter types. The kind must match the listener
     * method the instance is later handed to.
     */
    public DownloadCallbackTask(StreamingetailsActivity activity, Media media) {
        kind = 8;
        first = activity;
        second = media;
    }

    public DownloadCallbackTask(AnimeViewModel viewModel, Animes anime) {
        kind = 9;
        first = viewModel;
        second = anime;
    }

    public DownloadCallbackTask(MovieDetailViewModel viewModel, History history) {
        kind = 11;
        first = viewModel;
        second = history;
    }

    public DownloadCallbackTask(MovieDetailViewModel viewModel, Media media) {
        kind = 10;
        first = viewModel;
        second = media;
    }

    public DownloadCallbackTask(SerieDetailViewModel viewModel, Series series) {
        kind = 12;
        first = viewModel;
        second = series;
    }

    public DownloadCallbackTask(StreamingDetailViewModel viewModel, Stream stream) {
        kind = 13;
        first = viewModel;
        second = stream;
    }

    public DownloadCallbackTask(LinkHandlerImpl linkHandler, SmaDeepLink deepLink) {
        kind = 16;
        first = linkHandler;
        second = deepLink;
    }

    public DownloadCallbackTask(LinkHandlerImpl linkHandler, IntentLauncher intentLauncher) {
        kind = 15;
        first = linkHandler;
        second = intentLauncher;
    }

    public DownloadCallbackTask(BannerViewLoader loader, BannerView bannerView) {
        kind = 17;
        first = loader;
        second = bannerView;
    }

    public DownloadCallbackTask(BannerViewLoader loader, BannerViewLoader.d_2 params) {
        kind = 18;
        first = loader;
        second = params;
    }

    public DownloadCallbackTask(LinkResolverFromApi30On resolver, String url) {
        kind = 19;
        first = resolver;
        second = url;
    }

    public DownloadCallbackTask(AdRepository.Listener listener, AdTypeStrategy strategy) {
        kind = 20;
        first = listener;
        second = strategy;
    }

    public DownloadCallbackTask(ImageLoaderImpl.b_2 request, ImageTarget imageTarget) {
        kind = 22;
        first = request;
        second = imageTarget;
    }

    public DownloadCallbackTask(com.smaato.sdk.richmedia.ad.c_2 factory, AdPresenterBuilder.Listener listener) {
        kind = 24;
        first = factory;
        second = listener;
    }

    public DownloadCallbackTask(com.smaato.sdk.richmedia.ad.c_2 factory, ApiAdResponse apiAdResponse) {
        kind = 23;
        first = factory;
        second = apiAdResponse;
    }

    public DownloadCallbackTask(com.smaato.sdk.video.ad.b_2.b_3 builder, VastScenario vastScenario) {
        kind = 25;
        first = builder;
        second = vastScenario;
    }

    /**
     * Kind 26 keeps two checked functions, which apply later passes together with its input to a
     * static utility.
     */
    public DownloadCallbackTask(CheckedFunction before, CheckedFunction after) {
        kind = 26;
        first = before;
        second = after;
    }

    public DownloadCallbackTask(Ad.Builder builder, List errors) {
        kind = 27;
        first = builder;
        second = errors;
    }

    public DownloadCallbackTask(Companion.Builder builder, List errors) {
        kind = 28;
        first = builder;
        second = errors;
    }

    public DownloadCallbackTask(Creative.Builder builder, List errors) {
        kind = 29;
        first = builder;
        second = errors;
    }

    public DownloadCallbackTask(ServerAdapter.ServerViewHolder holder, String subLang) {
        kind = 7;
        first = holder;
        second = subLang;
    }

    /**
     * Kind 14 serves `onResponse(Object)`. The list is appended to and then reversed in place, so entries
     * it already holds are reordered too.
     */
    public DownloadCallbackTask(List videoLinks, LinksCallback callback) {
        kind = 14;
        first = videoLinks;
        second = callback;
    }

    public DownloadCallbackTask(DownloadListAdapter.QueueClickListener listener, DownloadItem item) {
        kind = 1;
        first = listener;
        second = item;
    }

    public DownloadCallbackTask(DownloadListAdapter.FinishedClickListener listener, DownloadItem item) {
        kind = 2;
        first = listener;
        second = item;
    }

    public DownloadCallbackTask(DownloadSettingsFragment fragment, Uri uri) {
        kind = 3;
        first = fragment;
        second = uri;
    }

    public DownloadCallbackTask(MediaCallback callback, Media media) {
        kind = 4;
        first = callback;
        second = media;
    }

    /**
     * Unlike every other constructor, this one stores the UUID in first and the storage object in
     * second, which is the order get() reads them back.
     */
    public DownloadCallbackTask(se.f_2 storage, UUID id) {
        kind = 21;
        second = storage;
        first = id;
    }

    public DownloadCallbackTask(AnimeAdapter.AnimeViewHolder holder, Animes anime) {
        kind = 5;
        first = holder;
        second = anime;
    }

    public DownloadCallbackTask(SeriesAdapter.SeriesViewHolder holder, Series series) {
        kind = 6;
        first = holder;
        second = series;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 15: {
                return LinkHandlerImpl.k((LinkHandlerImpl) first, (IntentLauncher) second, (Intent) o);
            }
            case 16: {
                return LinkHandlerImpl.a((LinkHandlerImpl) first, (SmaDeepLink) second, (LinkHandlerImpl.b_2) o);
            }
            default: {
                // Function1.apply declares no checked exception, so a failure of the composed
                // functions leaves wrapped.
                try {
                    return CheckedFunctionUtils.b((CheckedFunction) first, (CheckedFunction) second, o);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void onResponse(Object data) {
        List<VideoLink> videoLinks = (List<VideoLink>) first;
        LinksCallback dialog = (LinksCallback) second;
        String response = (String) data;
        JsonObject tags = new Gson().fromJson(response, JsonObject.class);
        String vid = tags.get("vid").getAsString();
        JsonObject links = tags.get("links").getAsJsonObject();
        JsonObject mp4 = links.get("mp4").getAsJsonObject();
        // Gson keeps keys in insertion order. Given
        // {"mp4":{"a":{"q":"720p","k":"k1"},"b":{"q":"360p","k":"k2"}}}, the 720p link is added
        // before the 360p one.
        for (String format : mp4.keySet()) {
            JsonObject obj = mp4.get(format).getAsJsonObject();
            String lang = obj.get("q").getAsString();
            String code = obj.get("k").getAsString();
            videoLinks.add(new VideoLink(lang, vid, code));
        }
        LinksDialogCallback dialogCallback = (LinksDialogCallback) dialog;
        Context context = dialogCallback.context;
        // After the reversal, the last JSON entry comes first, so the example shows 360p above
        // 720p.
        Collections.reverse(videoLinks);
        CharSequence[] qualities = new CharSequence[videoLinks.size()];
        CharSequence[] videoIds = new CharSequence[videoLinks.size()];
        CharSequence[] keys = new CharSequence[videoLinks.size()];
        // The three arrays stay index-aligned, so the row tapped at position i selects the key and
        // video id from the same VideoLink as the quality label shown.
        for (int i = 0; i < videoLinks.size(); i++) {
            qualities[i] = videoLinks.get(i).quality;
            videoIds[i] = videoLinks.get(i).videoId;
            keys[i] = videoLinks.get(i).key;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 4);
        ArrayList items = dialogCallback.items;
        LinkExtractor.Listener listener = dialogCallback.listener;
        // The selection listener gets the keys, the ids and the dialog's item list and listener.
        // The Close button has no handler of its own beyond the shared close listener.
        builder.setItems(qualities, new LinkSelectListener(dialogCallback, context, keys, videoIds, items, listener))
                .setPositiveButton("Close", CloseDialogListener.INSTANCE).show();
    }

}
