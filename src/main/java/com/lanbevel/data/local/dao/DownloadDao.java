package com.lanbevel.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.lanbevel.data.local.entity.Download;

/** The titles the user downloaded. */
@Dao
public interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownload(Download download);
}
