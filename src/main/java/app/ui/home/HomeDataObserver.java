package app.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;

import details.MovieDetailResponse;

/** Puts a Home row's page of titles into that row's adapter; the kind names the row. */
public final class HomeDataObserver implements Observer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public HomeDataObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        MovieDetailResponse response = (MovieDetailResponse) value;
        switch (kind) {
            case 0:
                fragment.featuredAdapter.medias = response.getData();
                fragment.featuredAdapter.notifyDataSetChanged();
                fragment.binding.pbHome.setVisibility(View.GONE);
                break;
            default:
                fragment.latestAdapter.medias = response.getData();
                fragment.latestAdapter.notifyDataSetChanged();
                break;
        }
    }
}
