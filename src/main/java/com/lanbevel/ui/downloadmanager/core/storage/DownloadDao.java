package com.lanbevel.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;

/** Reads and writes the rows of DownloadInfo. */
@Dao
public abstract class DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addInfo(DownloadInfo info);

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    @Transaction
    @Query("SELECT * FROM DownloadInfo")
    public abstract LiveData<List<InfoAndPieces>> observeAllInfoAndPieces();

    public Single<DownloadInfo> getInfoByIdSingle(UUID id) {
        return Single.fromCallable(() -> getInfoById(id));
    }
}
