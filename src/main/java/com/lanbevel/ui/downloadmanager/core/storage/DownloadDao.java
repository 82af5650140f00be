/*
 * Room DAO for download rows and their pieces. The abstract methods are generated queries. The
 * concrete methods wrap them in RxJava or group them into transactions.
 */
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

import com.lanbevel.ui.downloadmanager.core.model.data.entity.DownloadItem2;
import com.lanbevel.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;

/** Reads and writes the rows of DownloadInfo. */
@Dao
public abstract class DownloadDao {
    /**
     * REPLACE means adding a download whose id is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addInfo(DownloadInfo info);

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    @Query("SELECT * FROM DownloadInfo")
    public abstract List<DownloadInfo> getAllInfo();

    @Transaction
    @Query("SELECT * FROM DownloadInfo")
    public abstract LiveData<List<InfoAndPieces>> observeAllInfoAndPieces();

    /**
     * The query runs only when the Single is subscribed, on the subscriber's scheduler. A null
     * result makes the Single signal a NullPointerException, so callers see a missing row as an
     * error.
     */
    public Single<DownloadInfo> getInfoByIdSingle(UUID id) {
        return Single.fromCallable(() -> getInfoById(id));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addPieces(List<DownloadItem2> pieces);

    @Query("DELETE FROM DownloadItem2 WHERE infoId = :infoId")
    public abstract void deletePieces(UUID infoId);

    @Query("SELECT * FROM DownloadItem2 WHERE infoId = :infoId ORDER BY pieceIndex")
    public abstract List<DownloadItem2> getItemsByInfoId(UUID infoId);

    /**
     * Both inserts succeed or fail together. The info row goes in first because each piece's
     * foreign key needs its parent.
     */
    @Transaction
    public void addInfoWithPieces(DownloadInfo info, List<DownloadItem2> pieces) {
        addInfo(info);
        addPieces(pieces);
    }

    /** Replaces a download already stored under the same id together with its pieces. */
    @Transaction
    public void replaceInfoWithPieces(DownloadInfo info, List<DownloadItem2> pieces) {
        // The old pieces are deleted first, so pieces that the new list no longer contains do not
        // linger.
        deletePieces(info.id);
        addInfoWithPieces(info, pieces);
    }
}
