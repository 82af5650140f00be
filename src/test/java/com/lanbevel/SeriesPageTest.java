package com.lanbevel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.ui.vallevo.ValleVoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeriesPageTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void aSeriesFromTheHomeRowOpensItsPageWhichLoadsTheSeriesFromTheBackend() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView row = main.findViewById(R.id.recycler_home);
        AppDriver.texts(main);
        row.getChildAt(1).findViewById(R.id.details_layout).performClick();
        ValleVoActivity page = (ValleVoActivity) AppDriver.follow(main);
        Media series = AppDriver.waitFor(() -> page.serieDetailViewModel.movieDetailMutableLiveData.getValue());
        assertEquals("Northbound", series.getTitle());
        assertEquals(2, series.getSeasons().size());
        assertEquals("Ice Road", series.getSeasons().get(0).getEpisodes().get(1).getName());
    }
}
