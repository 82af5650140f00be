/*
 * LiveData observer that shows or hides the resume row in the handler's binding from a Resume
 * value. A null value hides the row. Otherwise the row is shown only when the resume has a
 * position, belongs to the signed-in user and was saved on this device. Types 0 and 1 run
 * identical steps and show the remaining time through AppUtils.formatDuration, while any other
 * type shows text built from the rounded percentage.
 */
package app.playback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ads2.AppUtils;
import app.playback.SourcePlayerController.SettingsDialogHandler;
import com.lanbevel.data.model.media.Resume;

import java.util.Objects;

public final class ResumeObserver implements Observer {
    /**
     * Selects the text format: 0 or 1 for formatted remaining time, anything else for the
     * percentage-based text.
     */
    public final int type;
    public final SettingsDialogHandler owner;

    public ResumeObserver(SettingsDialogHandler owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                SettingsDialogHandler settingsDialogHandler = this.owner;
                Resume resume = (Resume) obj;
                Objects.requireNonNull(settingsDialogHandler);
                // A null Resume hides the resume row.
                if (resume == null) {
                    settingsDialogHandler.binding.resumeLayout.setVisibility(View.GONE);
                    return;
                }
                // All four checks must pass, and the null user id is tested before intValue is
                // called. On a mismatch the row keeps its current visibility, so a row shown
                // earlier stays shown.
                if (resume.getPosition() != null && settingsDialogHandler.player.authManager.getUserInfo().getId() != null
                        && settingsDialogHandler.player.authManager.getUserInfo().getId().intValue() == resume.getUserId()
                        && resume.getDeviceId().equals(AppUtils.getDeviceId(settingsDialogHandler.player.context))) {
                    // Percent watched: position 1800 of duration 3600 gives 50.0. The int cast for
                    // the bar truncates, so 49.9 shows as 49.
                    double percent = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
                    settingsDialogHandler.binding.resumeLayout.setVisibility(View.VISIBLE);
                    settingsDialogHandler.binding.resumeProgressBar.setProgress((int) percent);
                    // Remaining time is duration minus position, e.g. 3600 - 1800 = 1800,
                    // formatted by AppUtils.formatDuration with its flag true.
                    settingsDialogHandler.binding.timeRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                }
                return;
            }
            // Same steps as case 0.
            case 1: {
                SettingsDialogHandler settingsDialogHandler = this.owner;
                Resume resume = (Resume) obj;
                Objects.requireNonNull(settingsDialogHandler);
                if (resume == null) {
                    settingsDialogHandler.binding.resumeLayout.setVisibility(View.GONE);
                    return;
                }
                if (resume.getPosition() != null && settingsDialogHandler.player.authManager.getUserInfo().getId() != null
                        && settingsDialogHandler.player.authManager.getUserInfo().getId().intValue() == resume.getUserId()
                        && resume.getDeviceId().equals(AppUtils.getDeviceId(settingsDialogHandler.player.context))) {
                    double percent = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
                    settingsDialogHandler.binding.resumeLayout.setVisibility(View.VISIBLE);
                    settingsDialogHandler.binding.resumeProgressBar.setProgress((int) percent);
                    settingsDialogHandler.binding.timeRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                }
                return;
            }
            default: {
                SettingsDialogHandler settingsDialogHandler = this.owner;
                Resume resume = (Resume) obj;
                Objects.requireNonNull(settingsDialogHandler);
                if (resume == null) {
                    settingsDialogHandler.binding.resumeLayout.setVisibility(View.GONE);
                    return;
                }
                if (resume.getPosition() != null && settingsDialogHandler.player.authManager.getUserInfo().getId() != null
                        && settingsDialogHandler.player.authManager.getUserInfo().getId().intValue() == resume.getUserId()
                        && resume.getDeviceId().equals(AppUtils.getDeviceId(settingsDialogHandler.player.context))) {
                    double percent = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
                    // Rounds to nearest, unlike the truncating cast used for the bar: 49.6 gives
                    // 50 here but 49 on the bar.
                    int rounded = (int) Math.round(percent);
                    settingsDialogHandler.binding.resumeLayout.setVisibility(View.VISIBLE);
                    settingsDialogHandler.binding.resumeProgressBar.setProgress((int) percent);
                    // Shows 100 minus the rounded percent with an "m" suffix, e.g. 50 percent
                    // watched gives "50m".
                    settingsDialogHandler.binding.timeRemaining.setText((100 - rounded) + "m");
                }
                return;
            }
        }
    }
}
