package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void theLatestRowShowsTheBackendsLatestTitles() throws Exception {
        Activity main = AppDriver.home();
        RecyclerView latest = main.findViewById(R.id.recymovies);
        AppDriver.waitFor(() -> latest.getAdapter().getItemCount() == 2 ? true : null);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("Paper Moons"));
    }

    @Test
    public void theNativeAdSlotIsFilledWhenTheSettingsTurnItOn() throws Exception {
        Activity main = AppDriver.home();
        ViewGroup choices = AppDriver.waitFor(() -> {
            ViewGroup container = main.findViewById(R.id.ad_choices_container);
            return container.getChildCount() > 0 ? container : null;
        });
        assertEquals(1, choices.getChildCount());
        assertTrue(AppDriver.texts(main).contains("Sponsored"));
    }
}
