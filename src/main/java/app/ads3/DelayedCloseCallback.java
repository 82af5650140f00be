/*
 * Appnext close callback that, when the ad closes, either plays an episode or takes a fallback
 * action, as chosen by a rewarded flag captured at construction. The two constructors pick the
 * owner kind. Type 0 holds an AdRewardHandler owner and falls back to the handler's startDownload.
 * Type 1 holds a ValleVo episode owner and falls back to ValleVoPresenter.openEpisode. The season
 * and position stored with the owner are passed unchanged to whichever call runs.
 */
package app.ads3;

import com.appnext.core.callbacks.OnAdClosed;

import model.SeasonDetail;
import app.vallevo.listeners.ValleVoPresenter;

public final class DelayedCloseCallback implements OnAdClosed {

    /**
     * Set to 0 or 1 by the constructor that ran, and used by onAdClosed to pick the cast for
     * target.
     */
    public final int type;
    /**
     * Stored as Object so one field can hold either owner kind; each branch casts it back to the
     * class its constructor took.
     */
    public final Object target;
    public final boolean rewarded;
    public final SeasonDetail ad;
    public final int position;

    public DelayedCloseCallback(AdRewardHandler.AdRewardOwner target, boolean rewarded, SeasonDetail ad, int position) {
        type = 0;
        this.target = target;
        this.rewarded = rewarded;
        this.ad = ad;
        this.position = position;
    }

    public DelayedCloseCallback(ValleVoPresenter.EpisodeAdRewardOwner target, boolean rewarded, SeasonDetail ad, int position) {
        type = 1;
        this.target = target;
        this.rewarded = rewarded;
        this.ad = ad;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        switch (type) {
            case 0:
                AdRewardHandler.AdRewardOwner owner = (AdRewardHandler.AdRewardOwner) target;
                boolean rewardGranted = rewarded;
                SeasonDetail season = ad;
                int index = position;
                // If rewarded is true, the owner plays the episode. If it is false, the season and
                // index go to the handler's download.
                if (rewardGranted) {
                    owner.playEpisode(season, index);
                } else {
                    AdRewardHandler.startDownload(owner.handler, season, index);
                }
                return;
            default:
                // Type 1 follows the same rule as type 0, but the fallback is the presenter's
                // openEpisode rather than a download.
                ValleVoPresenter.EpisodeAdRewardOwner owner2 = (ValleVoPresenter.EpisodeAdRewardOwner) target;
                boolean rewardGranted2 = rewarded;
                SeasonDetail season2 = ad;
                int index2 = position;
                if (rewardGranted2) {
                    owner2.playEpisode(season2, index2);
                } else {
                    ValleVoPresenter.openEpisode(owner2.presenter, season2, index2);
                }
                return;
        }
    }
}
