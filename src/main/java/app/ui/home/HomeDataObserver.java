package app.ui.home;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;

import java.util.List;

import app.ui.media.BaseTask;
import app.ui.media.LatestEpisodesAdapter;
import app.ui.media.MediaAdapter2;
import app.ui.media.MediaAdapter3;
import app.ui.media.MediaAdapter4;
import app.ui.media.PinnedAdapter;
import app.ui.media.TopMediaAdapter;
import details.MovieDetailResponse;
import model.PagedEpisodes;

/** Puts a Home row's page of titles into that row's adapter or view; the kind names the row. */
public final class HomeDataObserver implements Observer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public HomeDataObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Object row = fragment.rows.get(kind);
        Context context = fragment.requireContext();
        if (kind == 0) {
            fragment.binding.pbHome.setVisibility(View.GONE);
        }
        if (value instanceof PagedEpisodes) {
            ((LatestEpisodesAdapter) row).items = ((PagedEpisodes) value).getData();
        } else {
            List<Media> titles = ((MovieDetailResponse) value).getData();
            if (row instanceof BaseTask) {
                ((BaseTask) row).medias = titles;
            } else if (row instanceof MediaAdapter2) {
                ((MediaAdapter2) row).medias = titles;
            } else if (row instanceof MediaAdapter3) {
                ((MediaAdapter3) row).context = context;
                ((MediaAdapter3) row).items = titles;
            } else if (row instanceof MediaAdapter4) {
                ((MediaAdapter4) row).context = context;
                ((MediaAdapter4) row).medias = titles;
            } else if (row instanceof TopMediaAdapter) {
                ((TopMediaAdapter) row).context = context;
                ((TopMediaAdapter) row).mediaList = titles;
            } else {
                ((PinnedAdapter) row).context = context;
                ((PinnedAdapter) row).items = titles;
            }
        }
        ((RecyclerView.Adapter<?>) row).notifyDataSetChanged();
    }
}
