/*
 * A resume point stored in the resume table and read by Gson from JSON. It holds the position and
 * duration for a title, keyed by id, along with the device, profile and user it belongs to.
 * Several getters are alternate names for position and duration.
 */
package com.lanbevel.data.model.media;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** Where the user stopped a title, on this device and profile. */
@Entity(tableName = "resume")
public class Resume {
    /**
     * Room uses this as the row key, and ResumeDao.save replaces any row with the same id.
     */
    @PrimaryKey
    @SerializedName("id")
    public Integer id;

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("media_id")
    public String mediaId;

    /**
     * getPosition, getResumePosition and getProgress all return this field. Together with duration
     * it gives the fraction watched: for example, 1200 of 2400 is one half.
     */
    @SerializedName("resume_position")
    public Integer position;

    @SerializedName("movie_duration")
    public Integer duration;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("profile_id")
    public String profileId;

    /**
     * A plain int, 0 when the JSON leaves it out, unlike the nullable Integer fields.
     */
    @SerializedName("user_id")
    public int userId;

    public Integer getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getResumePosition() {
        return position;
    }

    public Integer getProgress() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getMovieDuration() {
        return duration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProfileId() {
        return profileId;
    }

    public int getUserId() {
        return userId;
    }
}
