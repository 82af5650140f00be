/*
 * Stores reusable text values in Room. The value itself is the primary key.
 */
package com.lanbevel.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A value the add-download dialog stored for reuse, such as a user agent; the repository observes all of them. */
@Entity
public class DownloadStateLiveData {
    /**
     * Because the value is the key, inserting the same text again replaces the row, including its
     * readOnly flag.
     */
    @PrimaryKey
    @NonNull
    public String value;
    public boolean readOnly;

    public DownloadStateLiveData(@NonNull String value) {
        this.value = value;
    }
}
