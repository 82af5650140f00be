package com.lanbevel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.media.MediaAdapter2;

@RunWith(RobolectricTestRunner.class)
public class SeriesPageTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aSeriesFromTheHomeRowOpensItsPageWhichLoadsTheSeriesFromTheBackend() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.recycler_home);
        Media card = ((MediaAdapter2) row.getAdapter()).medias.get(1);
        Intent intent = new Intent(main, ValleVoActivity.class);
        intent.putExtra("movie", card);
        ValleVoActivity page = Robolectric.buildActivity(ValleVoActivity.class, intent).setup().get();
        Media series = AppDriver.waitFor(() -> page.serieDetailViewModel.movieDetailMutableLiveData.getValue());
        assertEquals("Northbound", series.getTitle());
        assertEquals(2, series.getSeasons().size());
        assertEquals("Ice Road", series.getSeasons().get(0).getEpisodes().get(1).getName());
    }
}
