/*
 * Holds the backend's reply to a report; Gson fills message from the JSON key "message".
 */
package com.lanbevel.data.model.report;

import com.google.gson.annotations.SerializedName;

/** The backend's answer to a report. */
public class Report {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
