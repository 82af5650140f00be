/*
 * Dispatches a click on an episode control to one of several actions chosen by kind, all working
 * through the owner's handler for context, settings and repository. Kind 0 forwards the episode
 * and position to the owner's click handling. Kind 1 downloads only when the download setting
 * allows it. Any value other than 0, 1 or 2 downloads with no check. Kind 2 builds a full-screen
 * episode dialog whose download button reuses this class with kind 1, whose play and close buttons
 * get their own listeners, and which tracks saved resume progress before it is shown.
 */
package app.ads3;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbevel.R;
import com.lanbevel.ui.animes.AnimeDetailsActivity;

import app.ads2.DialogHelper;
import model.SeasonDetail;

public final class MiniPlayerClickListener implements View.OnClickListener {
    /**
     * The owner, episode and position are passed on unchanged to whichever action runs, including
     * the listeners built for the dialog in kind 2.
     */
    public final AdRewardHandler.AdRewardOwner presenter;
    public final SeasonDetail episode;
    public final int position;
    // 0: episode click, 1: download if enabled, 2: mini play dialog, other: download
    public final int kind;

    public MiniPlayerClickListener(AdRewardHandler.AdRewardOwner owner, SeasonDetail ep, int idx, int type) {
        kind = type;
        presenter = owner;
        episode = ep;
        position = idx;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                presenter.onEpisodeClick(episode, position);
                break;
            case 1:
                AdRewardHandler.AdRewardOwner owner = presenter;
                SeasonDetail ep = episode;
                int index = position;
                // Only a setting of exactly 1 allows the download; 0 or any other value shows the
                // disabled message built from the string resource instead.
                if (owner.handler.apiProvider.getSettings().getEnableDownload() == 1) {
                    owner.downloadEpisode(ep, index);
                } else {
                    DialogHelper.showNoDownload(
                        owner.handler.context,
                        owner.handler.context.getString(R.string.download_disabled)
                    );
                }
                break;
            case 2:
                AdRewardHandler.AdRewardOwner o = presenter;
                SeasonDetail e = episode;
                int p = position;
                // The dialog uses the handler's context, which the observe call and Glide below
                // also rely on.
                Dialog dialog = new Dialog(o.handler.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_mini_play);
                // Back presses and touches outside do not dismiss the dialog, so it closes through
                // the close button's listener, which is given the dialog.
                dialog.setCancelable(false);
                // A transparent window background lets only the layout's own drawing show behind
                // the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The current window attributes are copied first, so only gravity and size differ
                // from the defaults; -1 is MATCH_PARENT, so the dialog fills the screen and is
                // anchored to the bottom.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = -1;
                lp.height = -1;
                TextView releaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView overview = dialog.findViewById(R.id.text_overview_label);
                RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
                TextView ratingText = dialog.findViewById(R.id.view_movie_rating);
                ImageView coverImage = dialog.findViewById(R.id.next_cover_media);
                ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
                TextView title = dialog.findViewById(R.id.epResumeTitle);
                TextView timeRemain = dialog.findViewById(R.id.timeRemaning);
                LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumePlay = dialog.findViewById(R.id.resumeLinear);
                Button playButton = dialog.findViewById(R.id.PlayButtonIcon);
                ImageView downloadBtn = dialog.findViewById(R.id.episodeDownload);
                // Kind 1 downloads only when the enable-download setting allows it.
                downloadBtn.setOnClickListener(
                    new MiniPlayerClickListener(o, e, p, 1)
                );
                // The play listener is given the dialog as well as the episode data.
                playButton.setOnClickListener(
                    new MiniPlayerPlayListener(o, e, p, dialog, 0)
                );
                // The resume observation is tied to the activity's lifecycle, so the handler's
                // context must be an AnimeDetailsActivity or the cast throws; the observer updates
                // the progress bar, remaining time and resume rows.
                o.handler.repository.observeResume(e.getId()).observe(
                    (AnimeDetailsActivity) o.handler.context,
                    new ResumeProgressObserver2(
                        o, e, progressBar, resumePlayProgress, timeRemain, resumePlay
                    )
                );
                releaseDate.setText(e.getName());
                // The vote average is a string on a ten-point scale and is halved for the star
                // bar, so "8.4" gives 4.2 stars; a null or non-numeric value makes the parse throw
                // before the dialog is shown.
                ratingBar.setRating(Float.parseFloat(e.getVoteAverage()) / 2.0f);
                ratingText.setText(String.valueOf(e.getVoteAverage()));
                title.setText(e.getName());
                releaseDate.setText(e.getName());
                overview.setText(e.getOverview());
                // With DiskCacheStrategy.ALL, Glide keeps both the fetched still image and its
                // resized versions on disk for later loads.
                Glide.with(o.handler.context)
                    .load(e.getStillPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(coverImage);
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new DialogDismissClickListener(dialog, 7)
                );
                dialog.show();
                // The prepared layout params are applied after show, once the dialog's window is
                // on screen.
                dialog.getWindow().setAttributes(lp);
                break;
            default:
                // Unlike kind 1, this path downloads without reading the enable-download setting.
                presenter.downloadEpisode(episode, position);
                break;
        }
    }
}
