package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevel.data.model.suggestions.Suggest;
import com.lanbevel.di.AppInjector;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.viewmodels.HomeViewModel;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void launcherLoadsSettingsThenHomeShowsTheFeaturedRowFromTheBackend() throws Exception {
        Activity main = AppDriver.home();
        assertTrue(main instanceof BaseActivity);
        RecyclerView row = main.findViewById(R.id.recycler_home);
        assertEquals(2, row.getAdapter().getItemCount());
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("The Harbour Lights"));
        assertTrue(texts.toString(), texts.contains("Northbound"));
        // Every tab of the bottom navigation shows its label and its icon.
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Browse", "Search", "Streaming", "Downloads")));
        for (int i = 0; i < 5; i++) {
            assertNotNull(((BaseActivity) main).navigation.getMenu().getItem(i).getIcon());
        }
    }

    @Test
    public void aSuggestionGoesToTheBackendAndItsAnswerToTheHomeViewModel() throws Exception {
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        HomeViewModel model = injector.viewModelFactory.create(HomeViewModel.class);
        model.loadSuggestions("Dune", "please add it");
        Suggest answer = AppDriver.waitFor(() -> model.suggestions.getValue());
        assertEquals("Suggestion received: Dune", answer.message);
    }
}
