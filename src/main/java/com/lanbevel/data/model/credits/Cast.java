package com.lanbevel.data.model.credits;

import com.google.gson.annotations.SerializedName;

/** A cast member of a title. */
public class Cast {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("character")
    private String role;

    @SerializedName("gender")
    private int gender;

    @SerializedName("biography")
    private String description;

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

    public int getGender() {
        return gender;
    }

    public String getDescription() {
        return description;
    }

    public int getViews() {
        return views;
    }
}
