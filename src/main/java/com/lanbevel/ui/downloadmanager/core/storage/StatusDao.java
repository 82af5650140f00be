/*
 * Room DAO for the stored reusable values. Single values are written, and the whole table is
 * observed.
 */
package com.lanbevel.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadStateLiveData;

import java.util.List;

/** The stored values of DownloadStateLiveData. */
@Dao
public interface StatusDao {
    /**
     * REPLACE makes inserting an existing value overwrite its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadStateLiveData value);

    @Query("SELECT * FROM DownloadStateLiveData")
    LiveData<List<DownloadStateLiveData>> observeAll();
}
