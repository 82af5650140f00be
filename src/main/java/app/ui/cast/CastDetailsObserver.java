package app.ui.cast;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbevel.R;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.ui.casts.CastDetailsActivity;
import com.lanbevel.ui.viewmodels.MovieDetailViewModel;

import consumers.ErrorConsumer;
import consumers.MovieDetailProvider;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

import java.util.Objects;

import app.ads3.ItemClickListener;
import app.ads3.MultiDispatchObserver;

import app.util.NetworkMapper;

import repository.CreditsRepository;

import app.data.response.Credits;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * One observer class serves three LiveData streams, chosen by kind. arg is cast to the type that
 * kind expects, so a wrong pairing throws ClassCastException.
 */
public final class CastDetailsObserver implements Observer {

    // 0: cast details, 1: social links, any other value: text shown in parentheses
    public final int kind;
    public final CastDetailsActivity activity;

    @Override
    public final void onChanged(Object arg) {
        if (kind != 0) {
            if (kind != 1) {
                final CastDetailsActivity activity = this.activity;
                final String credit = (String) arg;
                // For example, "Director" is shown as "(Director)".
                activity.binding.detailText.setText("(" + credit + ")");
                return;
            }
            final CastDetailsActivity activity = this.activity;
            final Credits credits = (Credits) arg;
            activity.binding.twitterButton.setOnClickListener(new SocialLinkClickListener(activity, credits, 0));
            activity.binding.linkButton.setOnClickListener(new ItemClickListener(activity, credits));
            activity.binding.instagramButton.setOnClickListener(new SocialLinkClickListener(activity, credits, 1));
            // The content appears only after all three buttons have listeners. This keeps buttons
            // from showing without click handling.
            activity.loaded = true;
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            final CastDetailsActivity activity = this.activity;
            final Cast cast = (Cast) arg;
            // Throws NullPointerException if the observer was built without an activity.
            Objects.requireNonNull(activity);
            String name = cast.getName();
            activity.binding.nameText.setText(name);
            String url = cast.getProfilePath();
            AppUtils.loadDetailImage(activity, activity.binding.photoImage, url);
            String role = cast.getRole();
            String description = cast.getDescription();
            int gender = cast.getGender();
            activity.binding.roleText.setText(role);
            // Only gender 1 reads "Actress"; every other value reads "Actor".
            if (gender != 1) {
                activity.binding.genderText.setText("Actor");
            } else {
                activity.binding.genderText.setText("Actress");
            }
            activity.binding.descriptionText.setText(description);
            int castId = cast.getId();
            FilmographyAdapter adapter = new FilmographyAdapter(activity);
            activity.binding.filmographyList.setHasFixedSize(true);
            activity.binding.filmographyList.setNestedScrollingEnabled(false);
            // Orientation 0 is horizontal; the list is not reversed.
            activity.binding.filmographyList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            activity.binding.filmographyList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0), true));
            activity.binding.filmographyList.setAdapter(adapter);
            // castId is set before the derived data is built and observed below.
            activity.viewModel.castId.setValue(String.valueOf(castId));
            MovieDetailViewModel viewModel = activity.viewModel;
            LiveData data = Transformations.b(viewModel.castId, new NetworkMapper(viewModel));
            data.observe(activity, new MultiDispatchObserver(activity, adapter));
            final int id = cast.getId();
            final MovieDetailViewModel detailModel = activity.viewModel;
            final CompositeDisposable disposables = detailModel.compositeDisposable;
            final CreditsRepository repository = detailModel.repository;
            // Request the cast's credits; the result goes to the view model's castCredits
            Observable request = repository.api.getCastCredits(id, repository.settingsManager.getSettings().getApiToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .c();
            LambdaObserver consumer = new LambdaObserver<>(new MovieDetailProvider(detailModel.castCredits, 4), new ErrorConsumer(detailModel, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request.subscribe(consumer);
            disposables.add(consumer);

            // Credits that reach castCredits come back to this class with kind 1.
            activity.viewModel.castCredits.observe(activity, new CastDetailsObserver(activity, 1));

            int views = cast.getViews();
            String viewString = activity.getString(R.string.views);
            String formattedCount = AppUtils.formatCount(views);
            // The views string is followed directly by the count, with no separator added.
            String label = String.format("%s%s", viewString, formattedCount);
            activity.binding.viewsText.setText(label);
        }
    }

    public CastDetailsObserver(CastDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
