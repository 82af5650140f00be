package com.lanbevel.data.model.credits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A cast member as the backend lists them: in a movie's cast and on their own page. */
public class Cast implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("character")
    private String role;

    @SerializedName("biography")
    private String description;

    @SerializedName("gender")
    private int gender;

    @SerializedName("views")
    private int views;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getRole() {
        return role;
    }

    public String getDescription() {
        return description;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }
}
