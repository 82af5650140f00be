package com.lanbevel.data.model.networks;

import com.google.gson.annotations.SerializedName;

/** A network whose titles Discover lists. */
public class Network {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("logo_path")
    private String logoPath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
