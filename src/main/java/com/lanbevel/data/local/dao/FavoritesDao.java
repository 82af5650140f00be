package com.lanbevel.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/** Whether a title is in the user's favourites. */
@Dao
public interface FavoritesDao {
    @Query("SELECT COUNT(*) > 0 FROM streaming WHERE id = :id")
    boolean isStreamFavorite(int id);

    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    boolean isSerieFavorite(int id);

    @Query("SELECT COUNT(*) > 0 FROM animes WHERE id = :id")
    boolean isAnimeFavorite(int id);
}
