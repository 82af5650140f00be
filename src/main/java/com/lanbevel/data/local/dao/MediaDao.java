/*
 * Gives a second route into the animes and history tables: inserts with REPLACE, removal of a
 * favourite anime, the favourite animes as LiveData, and a history lookup.
 */
package com.lanbevel.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanbevel.data.local.entity.Animes;
import com.lanbevel.data.local.entity.History;

/** The favourite animes and the history entry of one title. */
@Dao
public interface MediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes anime);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Delete
    void delete(Animes anime);

    @Query("SELECT * FROM animes")
    LiveData<java.util.List<Animes>> getFavoriteAnimes();

    /**
     * Matches on both mediaId and type, so an entry with the same id but a different type yields
     * null.
     */
    @Query("SELECT * FROM history WHERE mediaId = :id AND type = :type")
    LiveData<History> findById(int id, String type);
}
