package com.lanbevel.data.model.plans;

import java.io.Serializable;

/** A subscription plan as the backend lists it. */
public class Plan implements Serializable {
    private int id;
    private String name;
    private String description;
    private String price;
    private String currency;
    private String duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDuration() {
        return duration;
    }
}
