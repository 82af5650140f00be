/*
 * Carries the new values of a download's parameters between components as a Parcelable. The
 * manager's applyParams copies only the non-null fields into the stored download.
 */
package com.lanbevel.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** New values for a download's parameters; a null field keeps the old value. */
public class ChangeableParams implements Parcelable {
    public String url;
    public String fileName;
    public Uri dirPath;
    public Boolean unmeteredConnectionsOnly;

    public ChangeableParams() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing the order in one
     * method without the other shifts every later value.
     */
    protected ChangeableParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // readValue is paired with writeValue so that a null Boolean survives the parcel. A
        // missing setting stays null instead of turning into false.
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(unmeteredConnectionsOnly);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so there are no content flags.
        return 0;
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            return new ChangeableParams(in);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
