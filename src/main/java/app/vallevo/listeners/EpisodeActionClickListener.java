/*
 * Handles clicks on an episode row, with the behaviour fixed at construction by an action code.
 * Action 0 forwards to the owner's episode-click handler. Action 1 runs the download gate, and any
 * other value opens a bottom-anchored episode detail dialog. The download gate checks, in order,
 * the download-enabled setting, the storage write permission and the configured download mode. It
 * then starts the download, shows a premium or download-disabled notice, or asks the owner for a
 * rewarded ad. The detail dialog wires its play, download and close buttons to further listeners
 * and observes the season's stored data to fill in resume progress.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import app.ads2.DialogHelper;
import app.ads3.ResumeProgressObserver2;
import app.ads3.ViewClickDispatcher;
import app.ads3.DialogDismissClickListener;
import com.bumptech.glide.Glide;
import androidx.core.app.ActivityCompat;
import com.lanbevel.R;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import model.SeasonDetail;

public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else falling to the default dialog branch.
     */
    public final int action;
    public final ValleVoPresenter.EpisodeAdRewardOwner holder;
    public final SeasonDetail item;
    /**
     * Index of the episode, passed on unchanged to the owner and presenter calls below.
     */
    public final int position;

    public EpisodeActionClickListener(ValleVoPresenter.EpisodeAdRewardOwner episodeAdRewardOwner, SeasonDetail seasonDetail, int i, int i2) {
        this.action = i2;
        this.holder = episodeAdRewardOwner;
        this.item = seasonDetail;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        SeasonDetail seasonDetail = this.item;
        int i = this.position;
        ValleVoPresenter.EpisodeAdRewardOwner owner;
        switch (this.action) {
            case 0:
                this.holder.onEpisodeClick(seasonDetail, i);
                return;
            case 1:
            	owner = this.holder;
                // Downloads count as enabled only when the setting is exactly 1; any other value
                // skips to the download-disabled dialog below.
                if (owner.presenter.settingsManager.getSettings().getEnableDownload() == 1) {
                    // A result of 0 is PERMISSION_GRANTED. The presenter context must be a
                    // ValleVoActivity for the cast below.
                    if (ContextCompat.checkSelfPermission(owner.presenter.context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    	// Without the permission the click only requests it and returns, so this
                    	// listener does not go on to download; the user has to click again once it
                    	// is granted.
                    	ActivityCompat.requestPermissions((ValleVoActivity) owner.presenter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                        return;
                    }
                	// Each mode is compared with the literal first, so a null mode matches nothing
                	// and falls into the final branch: "Free" downloads at once, the other two
                	// depend on premium status.
                	String downloadMode = owner.presenter.settingsManager.getSettings().getDownloadMode();
                    if ("Free".equals(downloadMode)) {
                    	ValleVoPresenter.startDownload(owner.presenter,seasonDetail,i);
                        return;
                    } else if ("PremuimOnly".equals(downloadMode)) {
                        // A user whose premium flag is 1 skips ads and downloads when premiumMode
                        // is 1 or 0; a premium user with any other premiumMode, and every
                        // non-premium user, gets the premium dialog instead.
                        if (owner.presenter.premiumMode == 1 && owner.presenter.authManager.getUserInfo().getPremium().intValue() == 1) {
                            owner.presenter.adsManager.skipAd();
                            ValleVoPresenter.startDownload(owner.presenter,seasonDetail,i);
                            return;
                        } else if (owner.presenter.premiumMode == 0 && owner.presenter.authManager.getUserInfo().getPremium().intValue() == 1) {
                            owner.presenter.adsManager.skipAd();
                            ValleVoPresenter.startDownload(owner.presenter,seasonDetail,i);
                            return;
                        } else {
                            DialogHelper.showPremium(owner.presenter.context);
                            return;
                        }
                    } else if ("WithAdsUnlock".equals(downloadMode)) {
                        // Only a premium user with premiumMode 1 bypasses the ad here; everyone
                        // else, including premium users with premiumMode 0, goes to loadRewardedAd
                        // with false as its last argument.
                        if (owner.presenter.premiumMode == 1 && owner.presenter.authManager.getUserInfo().getPremium().intValue() == 1) {
                            owner.presenter.adsManager.skipAd();
                            ValleVoPresenter.startDownload(owner.presenter,seasonDetail,i);
                            return;
                        } else {
                            owner.loadRewardedAd(seasonDetail, i, false);
                            return;
                        }
                    } else {
                        // An unrecognised or null mode does nothing and shows no message.
                        return;
                    }
                }
                // Reached only when the download setting is not 1.
                DialogHelper.showNoDownload(owner.presenter.context, owner.presenter.context.getString(R.string.download_disabled));
                return;
            default:
            	owner = this.holder;
                Dialog dialog = new Dialog(owner.presenter.context);
                // The feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_mini_play);
                // Back presses and outside taps do not close it; the close button, and the play
                // button which dismisses it, are the ways out.
                dialog.setCancelable(false);
                // Only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams;
                (layoutParams = new WindowManager.LayoutParams()).copyFrom(dialog.getWindow().getAttributes());
                // The params copied above keep every other window attribute; only gravity and size
                // change, with -1 meaning MATCH_PARENT for both width and height.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;

                ImageView download = (ImageView) dialog.findViewById(R.id.episodeDownload);

                TextView releaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView descriptionLabel = dialog.findViewById(R.id.text_overview_label);
                TextView rating = dialog.findViewById(R.id.view_movie_rating);
                TextView resumeTitle = dialog.findViewById(R.id.epResumeTitle);
                TextView seasonTitle = dialog.findViewById(R.id.mseason);
                TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
                ImageView coverImage = dialog.findViewById(R.id.next_cover_media);
                ProgressBar resume_progress_bar = dialog.findViewById(R.id.resume_progress_bar);
                LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);

                RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);

                Button PlayButtonIcon = (Button) dialog.findViewById(R.id.PlayButtonIcon);

                download.setOnClickListener(new ViewClickDispatcher(owner));
                // Action 0 of EpisodeOptionsDialogClickListener plays the episode and then
                // dismisses this dialog.
                PlayButtonIcon.setOnClickListener(new EpisodeOptionsDialogClickListener(owner, seasonDetail, i, dialog, 0));

                // The season's stored record is observed with the activity as lifecycle owner, and
                // ResumeProgressObserver2 receives the progress bar, its container, the time label
                // and the resume row to update.
                owner.presenter.mediaRepository.getSeasonLiveData(seasonDetail.getId())
                		.observe((ValleVoActivity) owner.presenter.context, new ResumeProgressObserver2(owner,seasonDetail,resume_progress_bar,resumePlayProgress,timeRemaning,resumeLinear));

                releaseDate.setText(seasonDetail.getName());
                // The vote average is a string, halved for the star bar, e.g. "7.4" gives 3.7
                // stars while the unhalved text goes to the rating label; a value that is not a
                // number makes parseFloat throw.
                ratingBar.setRating(Float.parseFloat(seasonDetail.getVoteAverage()) / 2);
                rating.setText(String.valueOf(seasonDetail.getVoteAverage()));
                resumeTitle.setText(seasonDetail.getName());
                seasonTitle.setText("Seasons: " +owner.presenter.currentSeason);
                releaseDate.setText(seasonDetail.getName());
                descriptionLabel.setText(seasonDetail.getOverview());

                // DiskCacheStrategy.RESOURCE stores only the decoded, center-cropped image on
                // disk, not the original download.
                Glide.with(owner.presenter.context)
                        .load(seasonDetail.getStillPath())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(coverImage);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 20));

                dialog.show();
                // Apply the bottom, full-size layout after the dialog is shown
                dialog.getWindow().setAttributes(layoutParams);

                return;
        }
    }

}
