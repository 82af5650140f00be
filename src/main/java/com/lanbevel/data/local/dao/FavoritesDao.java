/*
 * Manages three favourites tables: streams in streaming, series in series and animes in animes.
 * Each kind has a membership check, a save that replaces a row with the same id, and a delete.
 * Series and streams also expose their whole table as LiveData, which emits again whenever that
 * table changes.
 */
package com.lanbevel.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanbevel.data.local.entity.Series;

/** Whether a title is in the user's favourites. */
@Dao
public interface FavoritesDao {
    /**
     * Each of the three checks returns true when any row has the given id, and false otherwise.
     */
    @Query("SELECT COUNT(*) > 0 FROM streaming WHERE id = :id")
    boolean isStreamFavorite(int id);

    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    boolean isSerieFavorite(int id);

    @Query("SELECT COUNT(*) > 0 FROM animes WHERE id = :id")
    boolean isAnimeFavorite(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSerie(Series serie);

    @Delete
    void deleteSerie(Series serie);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAnime(com.lanbevel.data.local.entity.Animes anime);

    @Delete
    void deleteAnime(com.lanbevel.data.local.entity.Animes anime);
    /**
     * Clears the series favourites only; animes and streams are left as they are.
     */
    @Query("DELETE FROM series")
    void deleteAllSeries();

    @Query("SELECT * FROM series")
    androidx.lifecycle.LiveData<java.util.List<Series>> getFavoriteSeries();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStream(com.lanbevel.data.local.entity.Stream stream);

    @Delete
    void deleteStream(com.lanbevel.data.local.entity.Stream stream);

    @Query("SELECT * FROM streaming")
    androidx.lifecycle.LiveData<java.util.List<com.lanbevel.data.local.entity.Stream>> getFavoriteStreams();
}
