/*
 * Declares the Room database that holds six tables: history, resume points, favourite series,
 * animes and streams, and downloads. It hands out one DAO per area, and all DAOs from one instance
 * work on the same file, lanbevel.db.
 */
package com.lanbevel.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanbevel.data.local.dao.DownloadDao;
import com.lanbevel.data.local.dao.FavoritesDao;
import com.lanbevel.data.local.dao.HistoryDao;
import com.lanbevel.data.local.dao.MediaDao;
import com.lanbevel.data.local.dao.ResumeDao;
import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.Download;
import com.lanbevel.data.local.entity.History;
import com.lanbevel.data.local.entity.Series;
import com.lanbevel.data.local.entity.Stream;
import com.lanbevel.data.model.media.Resume;

/** The app's own records on the device: history, resume points, favourites and downloads. */
@Database(entities = {History.class, Resume.class, Series.class, Animes.class, Stream.class, Download.class},
        version = 1, exportSchema = false)
public abstract class LocalDatabase extends RoomDatabase {
    // Room's generated subclass implements each of these DAO getters.
    public abstract HistoryDao historyDao();

    public abstract ResumeDao resumeDao();

    public abstract MediaDao mediaDao();

    public abstract FavoritesDao favoritesDao();

    public abstract DownloadDao downloadDao();

    // Each call builds a new database object. The schema is at version 1 and no migration is
    // given, so a change to any entity needs a higher version and a migration, or Room will refuse
    // to open the existing file.
    public static LocalDatabase create(Context context) {
        // allowMainThreadQueries lets the blocking DAO methods, the ones returning boolean or
        // void, run on the main thread without Room throwing.
        return Room.databaseBuilder(context, LocalDatabase.class, "lanbevel.db").allowMainThreadQueries().build();
    }
}
