/*
 * On each tap, decides whether the history item resumes directly or behind the page's rewarded ad,
 * with the same rule for the anime page and the series page. activity holds one of the two, and
 * onClick checks its type, so both constructors share one path.
 */
package app.ads3;

import android.view.View;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;

/** The "continue watching" button of an anime's or a series' page: plays the history item, behind its rewarded ad. */
public final class ValleVoClickListener implements View.OnClickListener {
    public final Object activity;
    public final Media media;
    public final History history;

    public ValleVoClickListener(AnimeDetailsActivity activity, Media media, History history) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    public ValleVoClickListener(ValleVoActivity activity, Media media, History history) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        // Anything that is not an AnimeDetailsActivity is cast to ValleVoActivity. Only the two
        // constructors set the final activity field, so no other type can arrive here.
        if (activity instanceof AnimeDetailsActivity) {
            AnimeDetailsActivity anime = (AnimeDetailsActivity) activity;
            if (unlocksWithAd(anime.settingsManager, anime.authManager)) {
                anime.showRewardedAd(history, media);
            } else {
                anime.playFromHistory(history, media);
            }
        } else {
            ValleVoActivity serie = (ValleVoActivity) activity;
            if (unlocksWithAd(serie.settingsManager, serie.authManager)) {
                serie.showRewardedAd(history, media);
            } else {
                serie.playFromHistory(history, media);
            }
        }
    }

    /** With "watch ads to unlock" on, a free viewer resumes a title that is not premium after the page's rewarded ad. */
    private boolean unlocksWithAd(network.ApiProvider settings, auth.AuthManager auth) {
        // All three checks must hold for the ad to show. Unlock 1, a title premium of 0 and a user
        // premium of 0 give the ad; a premium title or a premium user plays at once.
        return settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && auth.getUserInfo().getPremium() == 0;
    }
}
