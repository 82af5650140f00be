/*
 * Extends the episode list so that every row it creates is an AdLoader2 inner holder. Such a row
 * can reach this adapter through outer and start an episode through the inherited playEpisode.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBaseBinding;
import auth.AuthManager;
import model.SeasonDetail;
import repository.CreditsRepository;

/**
 * The player's episode list whose rows are AdLoader2s: EpisodesAdapter's rows that also name the
 * account as apiProvider, as EpisodeClickListener and AdClosedListener read them.
 */
public class AdConfigurator extends EpisodesAdapter {
    /** The signed-in account, asked for its premium status. */
    public final AuthManager apiProvider;

    /**
     * All arguments go unchanged to EpisodesAdapter. sess is also kept as apiProvider so that code
     * holding only a row can read it through outer.
     */
    public AdConfigurator(String title, String source, String lang, String prov, PlayerRouter ctx,
            network.ApiProvider adCfg, network.ApiProvider config, AuthManager sess, SharedPreferences prefs,
            CreditsRepository api, Context context) {
        super(title, source, lang, prov, ctx, adCfg, config, sess, prefs, api, context);
        this.apiProvider = sess;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same row class, inflated from CardItemBaseBinding without
        // attaching it to the parent, as RecyclerView requires.
        return new AdLoader2(CardItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** A row of the list; the ad-closed callback starts its episode. */
    public class AdLoader2 extends EpisodeViewHolder {
        public static final int initMarker = 0;
        /**
         * outer exposes the enclosing adapter, and with it apiProvider, to code that only has the
         * row.
         */
        public final AdConfigurator outer = AdConfigurator.this;

        public AdLoader2(CardItemBaseBinding binding) {
            super(binding);
        }

        /**
         * A public entry point that forwards its episode, position and context unchanged to
         * playEpisode.
         */
        public final void startEpisode(SeasonDetail episode, int position, Context context) {
            playEpisode(episode, position, context);
        }
    }
}
