package com.lanbevel.ui.downloadmanager.core.storage;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/** The download database. */
@Database(entities = {DownloadInfo.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "downloads.db").build();
                }
            }
        }
        return instance;
    }

    public static class Converters {
        @TypeConverter
        public static String fromUuid(UUID uuid) {
            return uuid == null ? null : uuid.toString();
        }

        @TypeConverter
        public static UUID toUuid(String value) {
            return value == null ? null : UUID.fromString(value);
        }

        @TypeConverter
        public static String fromUri(Uri uri) {
            return uri == null ? null : uri.toString();
        }

        @TypeConverter
        public static Uri toUri(String value) {
            return value == null ? null : Uri.parse(value);
        }
    }
}
