/*
 * Turns an incoming push message into a notification for one movie. onMessageReceived reads the
 * message's data map and blocks on the backend for the movie named by "movie_id". It then posts a
 * notification whose tap starts MovieNotificationLaunchActivity with that movie as the "movie"
 * extra. The movie's numeric id serves as both the notification id and the PendingIntent request
 * code.
 */
package com.lanbevel.ui.moviedetails;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanbevel.App;
import com.lanbevel.R;
import com.lanbevel.data.local.entity.Media;
import com.lanbevel.di.AppInjector;

import java.util.Map;

/**
 * The push messages of the "all" topic (Settings' push switch): a message names a movie by its
 * "movie_id"; the movie is loaded from the backend and a notification posted whose tap opens it
 * in MovieNotificationLaunchActivity.
 */
public class MovieMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // A movie the backend doesn't know (an error answer) posts nothing.
        Media movie = ((AppInjector) ((App) getApplication()).androidInjector()).repository.api.getMovie(data.get("movie_id")).firstElement().onErrorComplete().blockingGet();
        if (movie == null) {
            return;
        }
        Intent open = new Intent(this, MovieNotificationLaunchActivity.class).putExtra("movie", movie);
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Notification channels exist only from Android 8.0 (O); the "messages" channel is
        // registered on every message, before the builder below names it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("messages", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The parsed movie id keys both the notification and the PendingIntent, so a second
        // message for the same movie replaces its notification and, through FLAG_UPDATE_CURRENT,
        // refreshes the intent's extras; e.g. id "550" gives notification 550 and request code
        // 550, while an id that is not a decimal int throws NumberFormatException.
        manager.notify(Integer.parseInt(movie.getId()), new NotificationCompat.Builder(this, "messages")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, Integer.parseInt(movie.getId()), open, PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
    }
}
