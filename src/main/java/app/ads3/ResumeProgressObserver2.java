/*
 * Shows or hides an episode row's watch progress based on a resume record, for two kinds of row
 * owner. The two owners differ only in where the device-id context comes from. The constructor
 * sets kind and keeps the row's four views. Each emission then either fills the bar, the
 * remaining-time text and their layouts, or resets and hides all of them.
 */
package app.ads3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lanbevel.data.model.media.Resume;

import app.ads2.AppUtils;
import app.vallevo.listeners.ValleVoPresenter;
import model.SeasonDetail;

public final class ResumeProgressObserver2 implements Observer {

    // 0: episode row of AdRewardHandler, 1: episode row of ValleVoPresenter
    public final int kind;
    public final Object owner;
    /**
     * The episode whose id, as text, must equal the resume record's tmdb id.
     */
    public final SeasonDetail item;
    /**
     * These four views belong to the row showing item, and each emission updates them in place.
     */
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView durationText;
    public final LinearLayout timeLayout;


    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // The record is shown only if it has a tmdb id and a position, the tmdb id equals
            // item's id as text, and its device id equals this device's. Otherwise the bar goes to
            // 0 and all four views are hidden.
            case 0: {
                Resume resume = (Resume) obj;
                AdRewardHandler.AdRewardOwner adRewardOwner = (AdRewardHandler.AdRewardOwner) this.owner;
                SeasonDetail seasonDetail = this.item;
                ProgressBar progressBar = this.progressBar;
                LinearLayout progressLayout = this.progressLayout;
                TextView durationText = this.durationText;
                LinearLayout timeLayout = this.timeLayout;
                if (resume != null) {
                    if (resume.getTmdbId() == null || resume.getPosition() == null || !resume.getTmdbId().equals(String.valueOf(seasonDetail.getId())) || !AppUtils.getDeviceId(adRewardOwner.handler.context).equals(resume.getDeviceId())) {
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        durationText.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                        timeLayout.setVisibility(View.GONE);
                        return;
                    }
                    // Widening to double keeps the fraction. For example, position 900 of duration
                    // 2700 gives 90000 / 2700 = 33.33, which the int cast truncates to 33.
                    double position = resume.getPosition().intValue();
                    double scaled = position * 100.0d;
                    int duration = resume.getDuration().intValue();
                    double percent = scaled / duration;
                    progressBar.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) percent);
                    // The remaining text is built from duration minus position, so 2700 - 900 =
                    // 1800 in that example.
                    durationText.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    durationText.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // A null record resets the same four views as a mismatch does, so the row never
                // keeps stale progress.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                durationText.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
                return;
            }
            // Kind 1: the same checks and view updates as kind 0, with the device id read through
            // the presenter's context.
            default: {
                Resume resume = (Resume) obj;
                ValleVoPresenter.EpisodeAdRewardOwner episodeOwner = (ValleVoPresenter.EpisodeAdRewardOwner) this.owner;
                SeasonDetail seasonDetail = this.item;
                ProgressBar progressBar = this.progressBar;
                LinearLayout progressLayout = this.progressLayout;
                TextView durationText = this.durationText;
                LinearLayout timeLayout = this.timeLayout;
                if (resume != null) {
                    if (resume.getTmdbId() == null || resume.getPosition() == null || !resume.getTmdbId().equals(String.valueOf(seasonDetail.getId())) || !AppUtils.getDeviceId(episodeOwner.presenter.context).equals(resume.getDeviceId())) {
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        durationText.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                        timeLayout.setVisibility(View.GONE);
                        return;
                    }
                    double position = resume.getPosition().intValue();
                    double scaled = position * 100.0d;
                    int duration = resume.getDuration().intValue();
                    double percent = scaled / duration;
                    progressBar.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    // The progress set here goes through the same double division and int
                    // truncation as in kind 0.
                    progressBar.setProgress((int) percent);
                    durationText.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    durationText.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                    return;
                }
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                durationText.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Both constructors take the same views. Only the owner type differs, and it decides the kind.
     */
    public ResumeProgressObserver2(AdRewardHandler.AdRewardOwner owner, SeasonDetail item2, ProgressBar progressBar2, LinearLayout progressLayout2, TextView durationText2, LinearLayout timeLayout2) {
        this.kind = 0;
        this.owner = owner;
        this.item = item2;
        this.progressBar = progressBar2;
        this.progressLayout = progressLayout2;
        this.durationText = durationText2;
        this.timeLayout = timeLayout2;
    }

    public ResumeProgressObserver2(ValleVoPresenter.EpisodeAdRewardOwner owner, SeasonDetail item2, ProgressBar progressBar2, LinearLayout progressLayout2, TextView durationText2, LinearLayout timeLayout2) {
        this.kind = 1;
        this.owner = owner;
        this.item = item2;
        this.progressBar = progressBar2;
        this.progressLayout = progressLayout2;
        this.durationText = durationText2;
        this.timeLayout = timeLayout2;
    }
}
