/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor fixes an
 * action code and stores a target and a payload. onClick casts those two back according to the
 * code and runs the matching step. The steps open settings and close a dialog, fetch media by type
 * on a background thread, gate episode playback on premium and ad-unlock settings, open streaming
 * details, hand a stream to an external cast app, or forward to an ad view. All fields are final,
 * so one instance always performs the same step.
 */
package app.ads;

import app.ads3.AdRewardHandler;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads2.DialogHelper;
import app.ads3.ReportClickListener;
import app.ads3.DialogDismissClickListener;
import app.playback.SourcePlayerController.SettingsDialogHandler;
import app.reward.MediaStreamObserver;
import app.reward.MovieObserver;
import app.reward.SearchResultsAdapter;
import app.reward.SerieObserver;
import app.reward.StreamingObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.stream.StreamLink;
import app.streaming.ads.StreamingGridAdapter;
import app.streaming.ads.StreamingListAdapter;

import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.episode.LatestEpisodes;
import com.lanbevel.ui.vallevo.EpisodeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.settings.SettingsActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
    // Chosen by the constructor; selects what onClick does with target and payload.
    public final int action;
    /**
     * Object whose members onClick reads; its real type is whatever the constructor for the
     * current action accepted.
     */
    public final Object target;
    /**
     * Second argument for the step, such as the dialog to dismiss or the media to open; cast back
     * in onClick.
     */
    public final Object payload;

    public ClickListener(AdRewardHandler.AdRewardOwner owner, Dialog dialog) {
        this.action = 0;
        this.target = owner;
        this.payload = dialog;
    }

    public ClickListener(SearchResultsAdapter.MediaPlayHandler handler, Media media) {
        this.action = 1;
        this.target = handler;
        this.payload = media;
    }

    public ClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.action = 2;
        this.target = activity;
        this.payload = episode;
    }

    public ClickListener(ValleVoActivity activity, Dialog dialog) {
        this.action = 3;
        this.target = activity;
        this.payload = dialog;
    }

    public ClickListener(StreamingListAdapter.StreamingListViewHolder holder, Media media) {
        this.action = 4;
        this.target = holder;
        this.payload = media;
    }

    public ClickListener(StreamingGridAdapter.StreamingGridViewHolder holder, Media media) {
        this.action = 5;
        this.target = holder;
        this.payload = media;
    }

    public ClickListener(SettingsDialogHandler handler, Dialog dialog) {
        this.action = 6;
        this.target = handler;
        this.payload = dialog;
    }

    public ClickListener(SettingsDialogHandler.CastIntentBuilder builder, Media media) {
        this.action = 7;
        this.target = builder;
        this.payload = media;
    }

    /**
     * Action 8 is the only code that reaches the default branch, because the constructors set
     * codes 0 to 8 only.
     */
    public ClickListener(StaticImageAdContentView view, View.OnClickListener listener) {
        this.action = 8;
        this.target = view;
        this.payload = listener;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and payload to the types its constructor took, so a case and its
        // constructor must be changed together.
        switch (this.action) {
            case 0: {
                AdRewardHandler.AdRewardOwner owner = (AdRewardHandler.AdRewardOwner) this.target;
                Dialog dialog = (Dialog) this.payload;
                // Settings is launched from the owner's handler context before the dialog is
                // dismissed.
                owner.handler.context.startActivity(new Intent(owner.handler.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 1: {
                SearchResultsAdapter.MediaPlayHandler handler = (SearchResultsAdapter.MediaPlayHandler) this.target;
                Media media = (Media) this.payload;
                int viewType = SearchResultsAdapter.MediaPlayHandler.VIEW_TYPE;
                Objects.requireNonNull(handler);
                // A switch on String compares exact text, so the type must match one of the four
                // spellings; a null type throws NullPointerException, and any other value shows
                // the no-stream dialog.
                switch (media.getType()) {
                    case "Serie":
                        // The fetch runs on the io scheduler and its result is delivered on the
                        // main thread, so the observer can update views.
                        handler.adapter.mediaRepository.getSerie(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieObserver(handler));
                        break;
                    case "Movie":
                        // Movie and streaming lookups also pass the request key from the current
                        // settings; serie and anime lookups do not.
                        handler.adapter.mediaRepository.getMovie(media.getId(), handler.adapter.settingsManager.getSettings().requestKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieObserver(handler));
                        break;
                    case "Streaming":
                        handler.adapter.mediaRepository.getStreaming(media.getId(), handler.adapter.settingsManager.getSettings().requestKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingObserver(handler));
                        break;
                    case "Anime":
                        // Anime goes through animeRepository.searchMedia rather than
                        // mediaRepository.
                        handler.adapter.animeRepository.searchMedia(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaStreamObserver(handler));
                        break;
                    default:
                        DialogHelper.showNoStream(handler.adapter.context);
                        break;
                }
                break;
            }
            case 2: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.payload;
                Objects.requireNonNull(activity);
                // Branches are checked in order and the first match wins; a null or empty link
                // ends here before any premium check.
                if (episode.getLink() == null || episode.getLink().isEmpty()) {
                    DialogHelper.showNoStream(activity);
                } else if (episode.getPremium() == 1 && activity.authManager.getUserInfo().getPremium() == 1) {
                    activity.tokenManager.getToken();
                    activity.playEpisode(episode);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && activity.authManager.getUserInfo().getPremium() == 0) {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    // Not cancelable, so the dialog closes only through its own buttons.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT, so the dialog window sizes to its layout.
                    params.width = -2;
                    params.height = -2;
                    // Each button listener receives the dialog along with its other arguments.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ReportClickListener(activity, episode, "serie", dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(activity, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 26));
                    dialog.show();
                    // The copied attributes are applied only after show, once the dialog's window
                    // is on screen.
                    dialog.getWindow().setAttributes(params);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                    activity.playEpisode(episode);
                } else if (activity.authManager.getUserInfo().getPremium() == 1 && episode.getPremium() == 0) {
                    activity.playEpisode(episode);
                } else {
                    DialogHelper.showPremium(activity);
                }
                break;
            }
            case 3: {
                // Same settings-then-dismiss step as action 0, started from the activity itself.
                Activity activity = (ValleVoActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 4: {
                StreamingListAdapter.StreamingListViewHolder holder = (StreamingListAdapter.StreamingListViewHolder) this.target;
                Media media = (Media) this.payload;
                int viewType = StreamingListAdapter.StreamingListViewHolder.DEFAULT_VIEW_TYPE;
                Objects.requireNonNull(holder);
                // List and grid cards open the same details screen, passing the media under the
                // key "movie".
                Intent intent = new Intent(holder.itemView.getContext(), StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                holder.itemView.getContext().startActivity(intent);
                break;
            }
            case 5: {
                StreamingGridAdapter.StreamingGridViewHolder holder = (StreamingGridAdapter.StreamingGridViewHolder) this.target;
                Media media = (Media) this.payload;
                int viewType = StreamingGridAdapter.StreamingGridViewHolder.DEFAULT_VIEW_TYPE;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.itemView.getContext(), StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                holder.itemView.getContext().startActivity(intent);
                break;
            }
            case 6: {
                SettingsDialogHandler handler = (SettingsDialogHandler) this.target;
                Dialog dialog = (Dialog) this.payload;
                // Settings is opened from the player's context before the dialog is dismissed.
                handler.player.context.startActivity(new Intent(handler.player.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 7: {
                SettingsDialogHandler.CastIntentBuilder builder = (SettingsDialogHandler.CastIntentBuilder) this.target;
                Media media = (Media) this.payload;
                Objects.requireNonNull(builder);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamLink) media.getVideos().get(0)).getLink()), "video/*");
                // Restricting the intent to one package means no chooser appears; if that package
                // is absent, startActivity throws ActivityNotFoundException.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", media.getTitle());
                intent.putExtra("poster", media.getPosterPath());
                Bundle bundle = new Bundle();
                // Referer and User-Agent come from settings, so the external player requests the
                // stream with the same headers.
                bundle.putString("Referer", builder.handler.player.settingsManager.getSettings().getReferer());
                bundle.putString("User-Agent", builder.handler.player.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same header bundle is sent under both the platform's HTTP headers extra and
                // a plain "headers" key.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    builder.handler.player.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    builder.handler.player.context.startActivity(intent2);
                }
                break;
            }
            default: {
                // Passes the ad view, its wrapped listener and the clicked view to the static
                // method on the ad view.
                StaticImageAdContentView.a((StaticImageAdContentView) this.target, (View.OnClickListener) this.payload, view);
                break;
            }
        }
    }
}
