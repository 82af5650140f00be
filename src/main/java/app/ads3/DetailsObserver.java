/*
 * Observer whose single onChanged serves seven screens. Each constructor stores a type code, a
 * target whose views are updated, and a data value to compare or display; onChanged casts the
 * target, the data and the emitted value according to that code. Types 0, 1, 4 and 5 read the
 * emitted value as a Resume and show progress only when it matches the item's id and this device's
 * id, hiding the widgets otherwise. Type 2 fills a genre grid from a PagedList. Type 3 checks an
 * access-code response. Type 6, in the default branch, shows a history entry's resume section and
 * starts loading its resume.
 */
package app.ads3;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.EpisodesAdapter;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.ads2.PlaybackPreferences;
import app.vallevo.listeners.ResumeObserver;
import app.vallevo.listeners.ValleVoPresenter;
import app.ui.discover.GenreSelectionListener2;
import app.ui.discover.GenreTabsFragment;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.login.LoginActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import model.SeasonDetail;
import access.WatchlistResponse;

import java.util.AbstractList;
import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.paging.PagedList;

public final class DetailsObserver implements Observer {

    /**
     * The code does not follow constructor order: 2 is the genre case and 6 the ValleVo case. Any
     * value not handled by cases 0 to 5 reaches the default branch.
     */
    public final int type;
    /**
     * Held as Object so one field serves every branch; each branch casts it back to the class its
     * constructor took.
     */
    public final Object target;
    /**
     * Second constructor argument, which is a query, a season, a history entry, an access code or
     * a movie, again cast per branch.
     */
    public final Object data;

    /**
     * The constructors differ only in their target and data classes; each one fixes the type code
     * that onChanged switches on.
     */
    public DetailsObserver(GenreSelectionListener2 target, String query) {
        type = 2;
        this.target = target;
        this.data = query;
    }

    public DetailsObserver(EpisodesAdapter.EpisodeViewHolder target, SeasonDetail season) {
        type = 4;
        this.target = target;
        this.data = season;
    }

    public DetailsObserver(AnimeDetailsActivity target, History history) {
        type = 0;
        this.target = target;
        this.data = history;
    }

    public DetailsObserver(AdRewardHandler.AdRewardOwner target, SeasonDetail season) {
        type = 1;
        this.target = target;
        this.data = season;
    }

    public DetailsObserver(LoginActivity target, String accessCode) {
        type = 3;
        this.target = target;
        this.data = accessCode;
    }

    public DetailsObserver(ValleVoActivity target, Media movie) {
        type = 6;
        this.target = target;
        this.data = movie;
    }

    public DetailsObserver(ValleVoPresenter.EpisodeAdRewardOwner target, SeasonDetail season) {
        type = 5;
        this.target = target;
        this.data = season;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 2: {
                GenreSelectionListener2 listener = (GenreSelectionListener2) target;
                String query = (String) data;
                PagedList items = (PagedList) t;
                // The pick's list shows only while its row does: once "All genres" has cleared the pick, a
                // page of it that comes late stays off the grid.
                if (listener.owner.binding.sortLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                // A null page list changes nothing, and the branch simply returns.
                if (items != null) {
                    GenreTabsFragment fragment = listener.owner;
                    // Each non-null emission sets a fresh three-column GridLayoutManager, matching
                    // the 3 columns given to the spacing decoration, whose spacing is 0 dp
                    // converted to pixels.
                    fragment.binding.listView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
                    fragment.binding.listView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                    // Items are submitted before the emptiness check below, which reads the
                    // submitted paged list itself.
                    fragment.adapter.submitList(items);
                    fragment.binding.listView.setAdapter(fragment.adapter);
                    // Current list: the paged list just submitted
                    AbstractList currentList = items;
                    // Throws NullPointerException if the list is not set, before any visibility
                    // changes.
                    Objects.requireNonNull(currentList);
                    if (currentList.isEmpty()) {
                        fragment.binding.headerLayout.setVisibility(View.VISIBLE);
                        // Example: the query "drama" with an empty list shows "No Results found
                        // for drama" in the header.
                        fragment.binding.firstText.setText(String.format("No Results found for %s", query));
                    } else {
                        fragment.binding.headerLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 4: {
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) target;
                SeasonDetail season = (SeasonDetail) data;
                Resume resume = (Resume) t;
                if (resume != null) {
                    // A resume counts only when its tmdbId and position are both present, the
                    // tmdbId equals the season id as text (id 42 matches "42"), and its device id
                    // equals this device's, read through the adapter's context. The null checks
                    // come first, so a missing tmdbId or position falls to the else branch.
                    if (resume.getTmdbId() != null && resume.getPosition() != null && resume.getTmdbId().equals(String.valueOf(season.getId()))
                            && AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
                        // Percent watched, for example position 300 of duration 1200: 300 * 100.0
                        // / 1200 = 25.0, cast to 25 for the bar.
                        double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                        holder.binding.progressBar.setVisibility(View.VISIBLE);
                        holder.binding.progressBar.setProgress((int) progress);
                        holder.binding.shimmerMovietitle.setVisibility(View.VISIBLE);
                        // Remaining time is the duration minus the position (1200 - 300 = 900 in
                        // the example), passed to formatDuration with true.
                        holder.binding.shimmerMovietitle.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    } else {
                        // A non-matching resume resets the bar to 0 before hiding it, so a reused
                        // row shows no leftover progress.
                        holder.binding.progressBar.setProgress(0);
                        holder.binding.progressBar.setVisibility(View.GONE);
                        holder.binding.shimmerMovietitle.setVisibility(View.GONE);
                    }
                } else {
                    // No resume at all is handled exactly like a non-matching one.
                    holder.binding.progressBar.setProgress(0);
                    holder.binding.progressBar.setVisibility(View.GONE);
                    holder.binding.shimmerMovietitle.setVisibility(View.GONE);
                }
                return;
            }
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                History history = (History) data;
                Resume resume2 = (Resume) t;
                if (resume2 != null) {
                    // Same match rules as the episode row, except that the id compared is the
                    // history entry's tmdbId string itself and the device id is read from the
                    // activity.
                    if (resume2.getTmdbId() != null && resume2.getPosition() != null && resume2.getTmdbId().equals(history.tmdbId)
                            && AppUtils.getDeviceId(activity).equals(resume2.getDeviceId())) {
                        double progress = resume2.getPosition().intValue() * 100.0 / resume2.getDuration().intValue();
                        // Unlike the row cases, a match also shows the resumePlay control; both
                        // else branches hide it along with the bar and the time label.
                        activity.binding.resumePlay.setVisibility(View.VISIBLE);
                        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        activity.binding.resumeProgressBar.setProgress((int) progress);
                        activity.binding.timeRemaining.setText(AppUtils.formatDuration(resume2.getDuration().intValue() - resume2.getPosition().intValue(), true));
                    } else {
                        activity.binding.resumeProgressBar.setProgress(0);
                        activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        activity.binding.timeRemaining.setVisibility(View.GONE);
                        activity.binding.resumePlay.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumePlay.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                AdRewardHandler.AdRewardOwner owner = (AdRewardHandler.AdRewardOwner) target;
                SeasonDetail season1 = (SeasonDetail) data;
                Resume resume3 = (Resume) t;
                if (resume3 != null) {
                    // Matches on the season id as text and on the device id from the handler's
                    // context, following the same rules as the episode row.
                    if (resume3.getTmdbId() != null && resume3.getPosition() != null && resume3.getTmdbId().equals(String.valueOf(season1.getId()))
                            && AppUtils.getDeviceId(owner.handler.context).equals(resume3.getDeviceId())) {
                        double progress = resume3.getPosition().intValue() * 100.0 / resume3.getDuration().intValue();
                        owner.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        owner.binding.resumeProgressBar.setProgress((int) progress);
                        owner.binding.timeRemaining.setText(AppUtils.formatDuration(resume3.getDuration().intValue() - resume3.getPosition().intValue(), true));
                    } else {
                        // A mismatch and a null resume both reset the bar and hide it together
                        // with the time label.
                        owner.binding.resumeProgressBar.setProgress(0);
                        owner.binding.resumeProgressBar.setVisibility(View.GONE);
                        owner.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    owner.binding.resumeProgressBar.setProgress(0);
                    owner.binding.resumeProgressBar.setVisibility(View.GONE);
                    owner.binding.timeRemaining.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                LoginActivity loginActivity = (LoginActivity) target;
                String code = (String) data;
                WatchlistResponse watchlistResponse = (WatchlistResponse) t;
                // Only a non-null response whose status equals "match" exactly (case-sensitive)
                // accepts the code. Anything else, including null, shows the access_code toast and
                // leaves both panels as they are.
                if (watchlistResponse != null && watchlistResponse.getStatus().equals("match")) {
                    (loginActivity.editor = loginActivity.sharedPreferences.edit()).putString(PlaybackPreferences.ACCESS_CODE, code);
                    loginActivity.editor.apply();
                    // Once the code is saved, the access-code panel is hidden and the login form
                    // is shown.
                    loginActivity.code_access_enable.setVisibility(View.GONE);
                    loginActivity.formContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(loginActivity, R.string.access_code, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                ValleVoPresenter.EpisodeAdRewardOwner ownerEp = (ValleVoPresenter.EpisodeAdRewardOwner) target;
                SeasonDetail ep = (SeasonDetail) data;
                Resume resume5 = (Resume) t;
                if (resume5 != null) {
                    // Same match rules as type 1, with the device id read through the presenter's
                    // context.
                    if (resume5.getTmdbId() != null && resume5.getPosition() != null && resume5.getTmdbId().equals(String.valueOf(ep.getId()))
                            && AppUtils.getDeviceId(ownerEp.presenter.context).equals(resume5.getDeviceId())) {
                        double progress = resume5.getPosition().intValue() * 100.0 / resume5.getDuration().intValue();
                        ownerEp.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        ownerEp.binding.resumeProgressBar.setProgress((int) progress);
                        ownerEp.binding.timeRemaining.setText(AppUtils.formatDuration(resume5.getDuration().intValue() - resume5.getPosition().intValue(), true));
                    } else {
                        ownerEp.binding.resumeProgressBar.setProgress(0);
                        ownerEp.binding.resumeProgressBar.setVisibility(View.GONE);
                        ownerEp.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    ownerEp.binding.resumeProgressBar.setProgress(0);
                    ownerEp.binding.resumeProgressBar.setVisibility(View.GONE);
                    ownerEp.binding.timeRemaining.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                ValleVoActivity activity3 = (ValleVoActivity) target;
                Media media = (Media) data;
                // Here the emitted value is a History entry, and null hides the whole resume
                // layout.
                History history4 = (History) t;

                if (history4 != null) {

                    activity3.binding.resumeLayout.setVisibility(View.VISIBLE);
                    // The layout is shown and titled from the history entry before either resume
                    // lookup starts.
                    activity3.binding.resumeTitle.setText(history4.getTitle());
                    String mediaId;
                    // With the resume-offline setting at 1 and a media id, the resume comes from
                    // the local database, observed with the activity as lifecycle owner; otherwise
                    // the API is queried.
                    // Integer.parseInt throws NumberFormatException if mediaId is not numeric.
                    if (activity3.settingsManager.getSettings().getResumeOffline() == 1 && (mediaId = history4.mediaId) != null) {
                        activity3.mediaRepository.observeResume(Integer.parseInt(mediaId)).observe(activity3, new MultiDispatchObserver(activity3, history4));

                    } else {
                        // The request uses the settings' language, and ResumeObserver
                        // receives the result along with this history entry.
                        activity3.mediaRepository.api.getResume(String.valueOf(history4.mediaId), activity3.settingsManager.getSettings().language)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResumeObserver(activity3, history4));

                    }
                    // The resume button's listener is rebuilt with the current media and history
                    // on each non-null emission, and setOnClickListener replaces any earlier one.
                    activity3.binding.resumeButton.setOnClickListener(new ValleVoClickListener(activity3, media, history4));
                } else {
                    activity3.binding.resumeLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
