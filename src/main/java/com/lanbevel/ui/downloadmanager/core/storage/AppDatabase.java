/*
 * Room database, shared by the whole app, that holds the DownloadInfo, DownloadItem2 and
 * DownloadStateLiveData tables. getInstance builds it once with double-checked locking. A creation
 * callback seeds a new database on an io thread. databaseCreated reports true right away when the
 * database file already existed. The nested converters store UUIDs and Uris as text.
 */
package com.lanbevel.ui.downloadmanager.core.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadItem2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadStateLiveData;

import java.util.UUID;

import download.InitDatabaseTask;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The download database. */
@Database(entities = {DownloadInfo.class, DownloadItem2.class, DownloadStateLiveData.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    // The field is volatile so the double-checked locking in getInstance publishes a fully built
    // database.
    private static volatile AppDatabase instance;
    // databaseCreated is posted with postValue, so it can be set from whatever thread first calls
    // getInstance.
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract StatusDao statusDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    // The file is checked before the build, because the check must report whether
                    // the file existed before this run.
                    boolean existed = appContext.getDatabasePath("downloads.db").exists();
                    instance = Room.databaseBuilder(appContext, AppDatabase.class, "downloads.db")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // Room calls onCreate only when it creates the database file,
                                    // so InitDatabaseTask runs once per new database. It runs on
                                    // an io thread and nothing waits for it to finish.
                                    Completable.fromAction(new InitDatabaseTask(appContext)).subscribeOn(Schedulers.io()).subscribe();
                                }
                            }).build();
                    // An existing database needs no seeding, so it is reported as ready here. For
                    // a new file, this method never posts the value.
                    if (existed) {
                        instance.databaseCreated.postValue(true);
                    }
                }
            }
        }
        return instance;
    }

    // Each pair converts both ways through the text form, and null maps to null in both
    // directions. Any UUID column therefore has to hold text that UUID.fromString can parse.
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
