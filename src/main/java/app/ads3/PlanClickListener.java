/*
 * One click listener serves many buttons, and the constructor that built it tells them apart. The
 * plan-row constructor leaves kind at 0 and player at null, so onClick builds a payment intent
 * from the plan and the adapter's settings. The player constructor also leaves kind at 0 but sets
 * player, which is checked before the payment path. Every other constructor chains to the private
 * one with a kind from 1 to 8. onClick sends those to onDialogButton, which dismisses the dialog
 * and casts owner and item back to the types that kind implies.
 */
package app.ads3;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.plans.Plan;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.ui.payment.Payment;
import com.lanbevel.ui.payment.PaymentPaypal;
import com.lanbevel.ui.payment.PaymentStripe;
import com.lanbevel.ui.player.activities.EasyPlexMainPlayer;

import plans.PlansAdapter;

/**
 * A tap on a plan opens a payment screen for it; in the player's watch-to-unlock dialog of a
 * related title, the watch-ads button closes the dialog and shows the ad whose end plays the title.
 */
public final class PlanClickListener implements View.OnClickListener {
    /**
     * Only the plan-row constructor sets this. paymentIntent reaches the settings through its
     * itemView's parent, so the row must sit inside a RecyclerView whose adapter is a PlansAdapter
     * when it is tapped.
     */
    public final PlansAdapter.PlanViewHolder holder;
    public final Context context;
    public final Plan plan;

    public PlanClickListener(PlansAdapter.PlanViewHolder holder, Context context, Plan plan) {
        this.holder = holder;
        this.context = context;
        this.plan = plan;
        // With the player-path fields null, onClick skips the watch-ads branch and falls through
        // to the payment intent.
        this.player = null;
        this.media = null;
        this.dialog = null;
    }

    public final EasyPlexMainPlayer player;
    public final Media media;
    public final Dialog dialog;

    /**
     * The player doubles as the Context, so context is never null on this path.
     */
    public PlanClickListener(EasyPlexMainPlayer player, Media media, Dialog dialog) {
        this.holder = null;
        this.context = player;
        this.plan = null;
        this.player = player;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind is checked first. Only the plan-row and player constructors leave it 0, because
        // they never assign it and an int field starts at 0.
        if (kind != 0) {
            onDialogButton();
            return;
        }
        // Only the player constructor sets player, which is how a watch-ads tap is told apart from
        // a plan tap.
        if (player != null) {
            dialog.dismiss();
            player.showMovieAd(media);
            return;
        }
        context.startActivity(paymentIntent());
    }

    /**
     * The plan's payment screen: card and PayPal, or the one method that the settings (the plan
     * list's listener) leave on.
     */
    private Intent paymentIntent() {
        // Walks from the row to its parent RecyclerView, then to the PlansAdapter's listener, to
        // get the current Settings on each tap.
        Settings settings = ((PlansAdapter) ((RecyclerView) holder.itemView.getParent()).getAdapter()).listener.getSettings();
        // A dedicated screen opens only when exactly one of the flags is 1 and the other is 0. For
        // example, stripe 1 with paypal 0 opens PaymentStripe, while 1 and 1, or 0 and 0, falls
        // through to Payment.
        if (settings.getStripeEnabled() == 1 && settings.getPaypalEnabled() == 0) {
            return new Intent(context, PaymentStripe.class).putExtra(Payment.EXTRA_PLAN, plan);
        } else if (settings.getPaypalEnabled() == 1 && settings.getStripeEnabled() == 0) {
            // The PayPal screen gets the plan as separate extras, with the id turned into a
            // string, instead of the whole Plan object.
            return new Intent(context, PaymentPaypal.class).putExtra("pack_id", String.valueOf(plan.getId()))
                    .putExtra("pack_name", plan.getName()).putExtra("pack_duration", plan.getDuration()).putExtra("pack_price", plan.getPrice());
        }
        return new Intent(context, Payment.class).putExtra(Payment.EXTRA_PLAN, plan);
    }

    /** The unlock and history dialogs' buttons: 0 for the two kinds above, else which dialog. */
    public int kind;
    /**
     * owner is the holder or activity whose method the button calls. item is the episode, title,
     * series or link it acts on, and it is null for kind 7.
     */
    public Object owner;
    public Object item;

    /**
     * media is filled only when item is a Media, which covers kinds 2, 3 and 6. For the other
     * kinds it stays null.
     */
    private PlanClickListener(int kind, Object owner, Object item, Context context, Dialog dialog) {
        this.holder = null;
        this.context = context;
        this.plan = null;
        this.player = null;
        this.media = item instanceof Media ? (Media) item : null;
        this.dialog = dialog;
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public PlanClickListener(app.ui.media.LatestEpisodesAdapter.EpisodeViewHolder holder, com.lanbevel.data.model.episode.LatestEpisodes episode, Dialog dialog) {
        this(1, holder, episode, holder.outer.context, dialog);
    }

    public PlanClickListener(com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity activity, Media media, Dialog dialog) {
        this(2, activity, media, activity, dialog);
    }

    public PlanClickListener(app.ads.MediaListAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
        this(3, holder, media, holder.adapter.context, dialog);
    }

    public PlanClickListener(app.browse.AnimeHistoryAdapter.AnimeHistoryViewHolder holder, com.lanbevel.data.local.entity.Animes anime, Dialog dialog) {
        this(4, holder, anime, holder.outer.context, dialog);
    }

    public PlanClickListener(app.browse.SeriesAdapter.SeriesViewHolder holder, com.lanbevel.data.local.entity.Series series, Dialog dialog) {
        this(5, holder, series, holder.adapter.context, dialog);
    }

    public PlanClickListener(app.browse.MyListAdapter.MyListViewHolder holder, Media media, Dialog dialog) {
        this(6, holder, media, holder.outer.context, dialog);
    }

    /**
     * Both go-pro holders use kind 7 and carry no item; they differ only in where the context
     * comes from.
     */
    public PlanClickListener(app.ads.InterstitialAdManager.MediaViewHolder holder, Dialog dialog) {
        this(7, holder, null, holder.manager.context, dialog);
    }

    public PlanClickListener(app.ads.MediaAdapter.MediaViewHolder holder, Dialog dialog) {
        this(7, holder, null, holder.outer.context, dialog);
    }

    /** The in-app choice of a title's download dialog: opens the add-download dialog for the link. */
    public PlanClickListener(app.ui.adapters.DownloadAdapter.DownloadViewHolder holder, app.stream.StreamLink link, Dialog dialog) {
        this(8, holder, link, holder.itemView.getContext(), dialog);
    }

    /** Watch-ads buttons (1-3) play the title, history buttons (4-6) drop it, go-pro (7) opens the settings, 8 downloads in the app. */
    private void onDialogButton() {
        // Every dialog kind closes the dialog before acting, the settings and download cases
        // included.
        dialog.dismiss();
        switch (kind) {
            case 1:
                ((app.ui.media.LatestEpisodesAdapter.EpisodeViewHolder) owner).playEpisode((com.lanbevel.data.model.episode.LatestEpisodes) item);
                return;
            case 2:
                ((com.lanbevel.ui.moviedetails.MovieNotificationLaunchActivity) owner).showRewardedAd(media);
                return;
            case 3:
                ((app.ads.MediaListAdapter.MediaViewHolder) owner).showAd(media);
                return;
            case 4:
                // The repository is read here on the main thread. Only the delete itself runs
                // through inBackground.
                repository.CreditsRepository animes = ((app.browse.AnimeHistoryAdapter.AnimeHistoryViewHolder) owner).outer.repository;
                inBackground(() -> animes.mediaDao.delete((com.lanbevel.data.local.entity.Animes) item));
                return;
            case 5:
                repository.CreditsRepository series = ((app.browse.SeriesAdapter.SeriesViewHolder) owner).adapter.watchlistRepository;
                inBackground(() -> series.favoritesDao.deleteSerie((com.lanbevel.data.local.entity.Series) item));
                return;
            case 6:
                repository.CreditsRepository list = ((app.browse.MyListAdapter.MyListViewHolder) owner).outer.repository;
                // Kind 6 removes by media, which the private constructor copied from item.
                inBackground(() -> list.removeFavorite(media));
                return;
            case 8:
                ((app.ui.adapters.DownloadAdapter.DownloadViewHolder) owner).startDownload((app.stream.StreamLink) item, ((app.stream.StreamLink) item).getLink());
                return;
            // Kind 7, and any kind not listed above, opens SettingsActivity.
            default:
                context.startActivity(new Intent(context, com.lanbevel.ui.settings.SettingsActivity.class));
        }
    }

    /**
     * Runs the action on RxJava's io scheduler and subscribes without any handlers, so nothing
     * here learns when the delete finishes.
     */
    private static void inBackground(io.reactivex.rxjava3.functions.Action action) {
        io.reactivex.rxjava3.core.Completable.fromAction(action).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
    }
}
