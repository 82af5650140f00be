/*
 * Saves and reads resume points in the resume table, replacing any row with the same id.
 */
package com.lanbevel.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanbevel.data.model.media.Resume;

/** Where the user stopped each title. */
@Dao
public interface ResumeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Resume resume);

    /**
     * Emits null until a row with this id exists, then emits again on every change to the table.
     */
    @Query("SELECT * FROM resume WHERE id = :id")
    LiveData<Resume> getResumeById(int id);

    @Query("DELETE FROM resume")
    void deleteAll();
}
