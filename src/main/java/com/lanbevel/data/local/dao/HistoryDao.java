/*
 * Reads and writes the history table, keyed by mediaId. save, saveHistory and insertHistory all
 * insert with REPLACE, and delete and deleteHistory both remove a row by primary key, so each
 * group behaves the same.
 */
package com.lanbevel.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import com.lanbevel.data.local.entity.History;

/** The titles the user watched. Saving a title again replaces its earlier entry. */
@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(History history);

    @Delete
    void delete(History history);

    @Delete
    void deleteHistory(History history);

    /**
     * Emits null while no row has that mediaId, and emits again whenever the history table
     * changes.
     */
    @Query("SELECT * FROM history WHERE mediaId = :mediaId")
    LiveData<History> getHistoryById(int mediaId);

    @Query("SELECT * FROM history")
    LiveData<List<History>> getAllHistory();
    /**
     * Empties the whole history table.
     */
    @Query("DELETE FROM history")
    void deleteAll();
}
