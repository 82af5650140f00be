/*
 * Routes LiveData updates to one of seventeen screen-specific handlers, chosen by kind. Each
 * constructor fixes kind from its parameter types and stores an owner, meaning the screen,
 * fragment, holder or repository that gets updated, plus one extra object that the handler needs.
 * onChanged casts the emitted value, owner and extra to the types its kind expects, then updates
 * views, adapters or stored data. Some branches start more work: kind 0 starts a resume lookup,
 * and kind 2 registers another observer. Kind 15 has no case and runs in the default branch.
 */
package app.ads3;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.data.model.media.Resume;
import com.lanbevel.data.model.report.Report;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.downloadmanager.core.storage.AppDatabase;
import com.lanbevel.ui.login.LoginActivity;
import com.lanbevel.ui.moviedetails.MovieDetailsActivity;
import com.lanbevel.ui.profile.EditProfileActivity;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;

import access.WatchlistResponse;
import app.ads.EpisodesAdapter;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.ads2.PlaybackPreferences;
import app.browse.BrowseAdapter;
import app.browse.BrowseFragment;
import app.streaming.ads.GenreSelectionListener;
import app.ui.cast.CastDetailsObserver;
import app.ui.cast.FilmographyAdapter;
import app.ui.discover.NetworkAdapter;
import category.CategoryAdapter;
import download.DownloadRepository;
import model.SeasonDetail;
import resource.Resource;
import details.MovieDetailResponse;
import com.lanbevel.ui.upcoming.UpcomingAdapter;
import com.lanbevel.ui.upcoming.UpcomingFragment;

import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import timber.log.Timber;
import androidx.paging.PagedList;

public final class MultiDispatchObserver implements Observer {

    // Selects which of the owner-specific behaviours onChanged runs
    public final int kind;
    /**
     * Its runtime type must match what the kind's case casts it to, or onChanged throws
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Holds a Media, Dialog, adapter, RecyclerView, String, Uri, History, SeasonDetail or
     * AppDatabase, depending on the kind.
     */
    public final Object extra;


    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0: a History shows the anime's resume bar with its title. A null History hides
            // the bar.
            case 0: {
                History history = (History) obj;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
                Media media = (Media) this.extra;
                if (history != null) {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    animeDetailsActivity.binding.resumeTitle.setText(history.getTitle());
                    // With resume-offline set to 1, the episode's season comes from local LiveData
                    // keyed by the parsed episode id. Otherwise the resume record is fetched from
                    // the API on an IO thread and handled on the main thread.
                    if (animeDetailsActivity.settingsManager.getSettings().getResumeOffline() == 1) {
                        // Integer.parseInt throws NumberFormatException if episodeId is not a
                        // plain decimal integer.
                        animeDetailsActivity.mediaRepository.getSeasonLiveData(Integer.parseInt(history.episodeId)).observe(animeDetailsActivity, new DetailsObserver(animeDetailsActivity, history));
                    } else {
                        animeDetailsActivity.mediaRepository.api.getResume(String.valueOf(history.mediaId), animeDetailsActivity.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistorySubscriber(animeDetailsActivity, history));
                    }
                    // The play button gets its listener whichever source fills in the resume
                    // details, so it is set even before those details arrive.
                    animeDetailsActivity.binding.resumePlay.setOnClickListener(new ValleVoClickListener(animeDetailsActivity, media, history));
                    return;
                }
                animeDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            }
            // Kind 1: a non-null Report closes the anime report dialog and shows a confirmation. A
            // null Report leaves the dialog open and shows nothing.
            case 1: {
                Report report = (Report) obj;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(animeDetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 2: {
                PagedList pagedList = (PagedList) obj;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.owner;
                FilmographyAdapter filmographyAdapter = (FilmographyAdapter) this.extra;
                // On each emission, another CastDetailsObserver with kind 2 is registered on the
                // cast detail LiveData before the filmography list is submitted.
                castDetailsActivity.viewModel.castDetailLiveData.observe(castDetailsActivity, new CastDetailsObserver(castDetailsActivity, 2));
                filmographyAdapter.submitList(pagedList);
                return;
            }
            // Kind 3: downloads are forwarded only once the database's created LiveData holds a
            // value. Lists that arrive before then are dropped, not queued.
            case 3: {
                List list = (List) obj;
                DownloadRepository downloadRepository = (DownloadRepository) this.owner;
                AppDatabase appDatabase = (AppDatabase) this.extra;
                if (appDatabase.databaseCreated.getValue() != null) {
                    // postValue can be called from any thread, and LiveData delivers only the
                    // latest posted list on the main thread.
                    downloadRepository.downloadsLiveData.postValue(list);
                    return;
                }
                return;
            }
            // Kind 4: each emission sets a three-column grid and adds one more spacing decoration
            // to the same RecyclerView. It then attaches the holder's paged adapter.
            case 4: {
                PagedList pagedList = (PagedList) obj;
                NetworkAdapter.NetworkViewHolder holder = (NetworkAdapter.NetworkViewHolder) this.owner;
                RecyclerView recyclerCast = (RecyclerView) this.extra;
                recyclerCast.setLayoutManager(new GridLayoutManager(holder.adapter.context, 3));
                recyclerCast.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(holder.adapter.context, 0), true));
                // The list is submitted before the adapter is attached, so the first layout
                // already has the items.
                holder.adapter.listener.submitList(pagedList);
                recyclerCast.setAdapter(holder.adapter.listener);
                return;
            }
            // Kind 5: checks an access-code reply. Only the status "match" counts as accepted, and
            // a null reply is handled the same as a rejection.
            case 5: {
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                LoginActivity loginActivity = (LoginActivity) this.owner;
                String str = (String) this.extra;
                if (watchlistResponse == null || !watchlistResponse.getStatus().equals("match")) {
                    // On rejection the loader and login form are hidden and the code-entry view is
                    // shown again.
                    loginActivity.loader.setVisibility(View.GONE);
                    loginActivity.code_access_enable.setVisibility(View.VISIBLE);
                    loginActivity.formContainer.setVisibility(View.GONE);
                    return;
                } else if (loginActivity.tokenManager.getToken().getAccessToken() != null) {
                    loginActivity.code_access_enable.setVisibility(View.GONE);
                    loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                    loginActivity.finish();
                    return;
                } else {
                    // Without a token, the accepted code is saved under ACCESS_CODE, then the
                    // login form is shown. apply writes asynchronously.
                    SharedPreferences.Editor edit = loginActivity.sharedPreferences.edit();
                    loginActivity.editor = edit;
                    edit.putString(PlaybackPreferences.ACCESS_CODE, str);
                    loginActivity.editor.apply();
                    loginActivity.code_access_enable.setVisibility(View.GONE);
                    loginActivity.formContainer.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Kind 6: same as kind 1, but for the movie details screen.
            case 6: {
                Report report = (Report) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(movieDetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Kind 7: a null or empty list shows the empty view. Otherwise the adapter's items and
            // context are replaced in place, and the adapter is refreshed and attached.
            case 7: {
                List list = (List) obj;
                BrowseFragment browseFragment = (BrowseFragment) this.owner;
                BrowseAdapter browseAdapter = (BrowseAdapter) this.extra;
                if (list == null || list.isEmpty()) {
                    browseFragment.binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                browseFragment.binding.emptyView.setVisibility(View.GONE);
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the list arrives.
                FragmentActivity requireActivity = browseFragment.requireActivity();
                browseAdapter.items = list;
                browseAdapter.context = requireActivity;
                browseAdapter.notifyDataSetChanged();
                browseFragment.binding.recyclerView.setAdapter(browseAdapter);
                return;
            }
            // The switch matches by value, so this case's place among the others has no effect.
            // Unlike kind 4, the plain list is assigned to the adapter field and a full refresh is
            // signalled, instead of submitting a paged list.
            case 16: {
                app.ui.networks.NetworkListAdapter.NetworkListViewHolder holder = (app.ui.networks.NetworkListAdapter.NetworkListViewHolder) this.owner;
                ((RecyclerView) this.extra).setLayoutManager(new GridLayoutManager(holder.outer.context, 3));
                ((RecyclerView) this.extra).addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(holder.outer.context, 0), true));
                holder.outer.mediaAdapter.mediaList = (List) obj;
                holder.outer.mediaAdapter.notifyDataSetChanged();
                ((RecyclerView) this.extra).setAdapter(holder.outer.mediaAdapter);
                return;
            }
            // Kind 8: the same grid setup as kind 4, for a category row. The row adapter's media
            // adapter receives the paged list.
            case 8: {
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) this.owner;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.adapter.context, 3);
                ((RecyclerView) this.extra).setLayoutManager(gridLayoutManager);
                ((RecyclerView) this.extra).addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(holder.adapter.context, 0), true));
                holder.adapter.mediaAdapter.submitList((PagedList) obj);
                ((RecyclerView) this.extra).setAdapter(holder.adapter.mediaAdapter);
                return;
            }
            // Kind 9: shows an episode's watch progress only if the resume record has a media id
            // and a position, the media id equals the episode's id as text, and the record's
            // device id equals this device's. Any mismatch, or a null record, resets the bar to 0
            // and hides the bar and the remaining-time card.
            case 9: {
                Resume resume = (Resume) obj;
                EpisodesAdapter.EpisodeViewHolder adLoader2 = (EpisodesAdapter.EpisodeViewHolder) this.owner;
                SeasonDetail seasonDetail = (SeasonDetail) this.extra;
                if (resume != null) {
                    if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(seasonDetail.getId())) || !AppUtils.getDeviceId(adLoader2.adapter.context).equals(resume.getDeviceId())) {
                        adLoader2.binding.progressBar.setProgress(0);
                        adLoader2.binding.progressBar.setVisibility(View.GONE);
                        adLoader2.binding.cardViewRemaining.setVisibility(View.GONE);
                        return;
                    }
                    // Widening to double keeps the fraction until the final cast. For example,
                    // position 1800 and duration 3600 give 180000 / 3600 = 50.
                    double position = resume.getPosition().intValue();
                    double scaled = position * 100.0d;
                    int duration = resume.getDuration().intValue();
                    double percent = scaled / duration;
                    adLoader2.binding.progressBar.setVisibility(View.VISIBLE);
                    adLoader2.binding.progressBar.setProgress((int) percent);
                    // The remaining time is duration minus position, so 3600 - 1800 = 1800 in that
                    // example, formatted by formatDuration.
                    adLoader2.binding.cardViewRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    return;
                }
                adLoader2.binding.progressBar.setProgress(0);
                adLoader2.binding.progressBar.setVisibility(View.GONE);
                adLoader2.binding.cardViewRemaining.setVisibility(View.GONE);
                return;
            }
            // Kind 10: only SUCCESS counts as a completed profile update. Any other status shows
            // the failure toast.
            case 10: {
                Resource resource = (Resource) obj;
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.owner;
                Uri uri = (Uri) this.extra;
                if (resource.status == Resource.Status.SUCCESS) {
                    // Logs the picked image Uri that was kept as extra when the observer was
                    // created.
                    Timber.i("Image Url is : " + uri);
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
            }
            // Kind 11: the player screen's resume panel. It runs the same checks as kind 9, but
            // compares the record's media id with the History's media id, and it also toggles the
            // whole resume layout.
            case 11: {
                Resume resume = (Resume) obj;
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.owner;
                History history = (History) this.extra;
                if (resume != null) {
                    // checkAllDataLoaded runs for every non-null resume, before the checks decide
                    // whether progress is shown.
                    valleVoActivity.checkAllDataLoaded();
                    if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(history.mediaId) || !AppUtils.getDeviceId(valleVoActivity).equals(resume.getDeviceId())) {
                        valleVoActivity.binding.resumeProgressBar.setProgress(0);
                        valleVoActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        valleVoActivity.binding.timeRemaining.setVisibility(View.GONE);
                        valleVoActivity.binding.resumeLayout.setVisibility(View.GONE);
                        return;
                    }
                    // For example, position 600 and duration 2400 give 60000 / 2400 = 25 percent,
                    // with 1800 left to show as the remaining time.
                    double position = resume.getPosition().intValue();
                    double scaled = position * 100.0d;
                    int duration = resume.getDuration().intValue();
                    double percent = scaled / duration;
                    valleVoActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    valleVoActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    valleVoActivity.binding.resumeProgressBar.setProgress((int) percent);
                    valleVoActivity.binding.timeRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    return;
                }
                valleVoActivity.binding.resumeProgressBar.setProgress(0);
                valleVoActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                valleVoActivity.binding.timeRemaining.setVisibility(View.GONE);
                valleVoActivity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            }
            // Kind 12: same as kind 1, but for the player screen's report dialog.
            case 12: {
                Report report = (Report) obj;
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(valleVoActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Kind 13: a non-null page list fills the genre results and hides every no-results
            // view. A null list shows those views with the searched term, for example "No Results
            // found for Drama".
            case 13: {
                PagedList pagedList = (PagedList) obj;
                GenreSelectionListener genreSelectionListener = (GenreSelectionListener) this.owner;
                String str = (String) this.extra;
                if (pagedList != null) {
                    // The adapter is attached again on each emission, so the list shows even if
                    // the RecyclerView had no adapter yet.
                    genreSelectionListener.fragment.adapter.submitList(pagedList);
                    genreSelectionListener.fragment.binding.recyclerView.setAdapter(genreSelectionListener.fragment.adapter);
                    genreSelectionListener.fragment.binding.noResultsImage.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.noResultsLayout.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.noResultsText.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.noResultsLayout.setVisibility(View.GONE);
                    genreSelectionListener.fragment.binding.noResultsText.setVisibility(View.GONE);
                    return;
                }
                genreSelectionListener.fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                genreSelectionListener.fragment.binding.noResultsText.setVisibility(View.VISIBLE);
                genreSelectionListener.fragment.binding.noResultsText.setText(String.format("No Results found for %s", str));
                genreSelectionListener.fragment.binding.noResultsImage.setVisibility(View.VISIBLE);
                return;
            }
            // Kind 14: same as kind 1, but for the streaming details screen.
            case 14: {
                Report report = (Report) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Dialog dialog = (Dialog) this.extra;
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Kind 15, and any kind without its own case: the upcoming list and the API provider
            // replace the adapter's fields. Then the empty view is shown or hidden, the fragment
            // is marked as loaded and its spinner is hidden.
            default: {
                MovieDetailResponse movieDetailResponse = (MovieDetailResponse) obj;
                UpcomingFragment upcomingFragment = (UpcomingFragment) this.owner;
                UpcomingAdapter upcomingAdapter = (UpcomingAdapter) this.extra;
                upcomingAdapter.items = movieDetailResponse.getUpcoming();
                upcomingAdapter.apiProvider = upcomingFragment.apiProvider;
                upcomingAdapter.notifyDataSetChanged();
                // The item count is read after the items are replaced and refreshed, so it
                // reflects the new list.
                if (upcomingAdapter.getItemCount() == 0) {
                    upcomingFragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    upcomingFragment.binding.emptyView.setVisibility(View.GONE);
                }
                upcomingFragment.loaded = true;
                upcomingFragment.binding.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind from its parameter types. Overloads that share an owner type
     * differ by the extra type: Dialog or Media give kind 1 or 0, and Dialog or History give kind
     * 12 or 11.
     */
    public MultiDispatchObserver(DownloadRepository owner, AppDatabase extra) {
        this.kind = 3;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The String extra is the genre name placed in the no-results message.
     */
    public MultiDispatchObserver(GenreSelectionListener owner, String extra) {
        this.kind = 13;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(AnimeDetailsActivity owner, Dialog extra) {
        this.kind = 1;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(AnimeDetailsActivity owner, Media extra) {
        this.kind = 0;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(CastDetailsActivity owner, FilmographyAdapter extra) {
        this.kind = 2;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The String extra is the access code. It is saved only when the code matches and no token is
     * stored yet.
     */
    public MultiDispatchObserver(LoginActivity owner, String extra) {
        this.kind = 5;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(MovieDetailsActivity owner, Dialog extra) {
        this.kind = 6;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(EditProfileActivity owner, Uri extra) {
        this.kind = 10;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(ValleVoActivity owner, Dialog extra) {
        this.kind = 12;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(ValleVoActivity owner, History extra) {
        this.kind = 11;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(StreamingetailsActivity owner, Dialog extra) {
        this.kind = 14;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(EpisodesAdapter.EpisodeViewHolder owner, SeasonDetail extra) {
        this.kind = 9;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Kind 15 is the only kind with no case of its own, so it is handled by the default branch.
     */
    public MultiDispatchObserver(UpcomingFragment owner, UpcomingAdapter extra) {
        this.kind = 15;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(NetworkAdapter.NetworkViewHolder owner, RecyclerView extra) {
        this.kind = 4;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(BrowseFragment owner, BrowseAdapter extra) {
        this.kind = 7;
        this.owner = owner;
        this.extra = extra;
    }

    public MultiDispatchObserver(CategoryAdapter.CategoryViewHolder owner, RecyclerView extra) {
        this.kind = 8;
        this.owner = owner;
        this.extra = extra;
    }

    /** A network's titles in the network list's dialog (kind 16), as the network row's kind 4. */
    public MultiDispatchObserver(app.ui.networks.NetworkListAdapter.NetworkListViewHolder owner, RecyclerView extra) {
        this.kind = 16;
        this.owner = owner;
        this.extra = extra;
    }
}
