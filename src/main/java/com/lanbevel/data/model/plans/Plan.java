/*
 * Holds a subscription plan as Gson reads it from JSON. Being Serializable lets it be passed whole
 * in a Bundle.
 */
package com.lanbevel.data.model.plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A subscription plan. */
public class Plan implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * price is a string, kept apart from currency, so any arithmetic on it needs parsing first.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("currency")
    private String currency;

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

    /**
     * Mapped like the other fields even though it is declared after the getters, since Gson does
     * not depend on field order.
     */
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }
}
