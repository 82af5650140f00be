package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.AppInjector;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.media.BaseTask;
import app.ui.media.MediaClickObserver;
import playback.MediaIntentFactory;

@RunWith(RobolectricTestRunner.class)
public class FeaturedCarouselTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    private static BaseTask.MediaAdapterHolder card(Activity main, AppInjector injector) {
        BaseTask task = new BaseTask(main, injector.preferences, injector.settingsManager, injector.authManager);
        return task.new MediaAdapterHolder(new View(main));
    }

    @Test
    public void aFreeAnimePlaysItsFirstEpisodeAtOnce() throws Exception {
        Activity main = AppDriver.home();
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        Media anime = injector.repository.api.getAnime("101").blockingFirst();
        new MediaClickObserver(card(main, injector)).onNext(anime);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals("com.lanbevel.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        assertEquals("https://video.example/kirin-1-1.m3u8", ((MediaIntentFactory) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void aPremiumAnimeAsksANonPremiumUserToSubscribe() throws Exception {
        Activity main = AppDriver.home();
        AppInjector injector = (AppInjector) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        Media anime = injector.repository.api.getAnime("101").blockingFirst();
        anime.setPremium(1);
        new MediaClickObserver(card(main, injector)).onNext(anime);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
