/*
 * A mutable bag of optional settings for a new download that is passed between components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them; that order is the format. A field added to one must be added at the same place in the
 * other, or every later field is read as the wrong value. Boxed types let null mean "not set", and
 * writeValue and readValue carry that null through the parcel.
 */
package com.lanbevel.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What the add-download dialog starts from; a null field is not yet set. */
public class AddInitParams implements Parcelable {

    public String url;
    public String userAgent;
    public String header;
    public String status;
    public String mediaId;
    public String fileName;
    public String mediaName;
    public String mediaType;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    /**
     * readString returns null where writeString wrote null, so unset text fields stay unset.
     */
    protected AddInitParams(Parcel in) {
        url = in.readString();
        userAgent = in.readString();
        header = in.readString();
        status = in.readString();
        mediaId = in.readString();
        fileName = in.readString();
        mediaName = in.readString();
        mediaType = in.readString();
        // Uri's own class loader is given so the parcelled Uri subclass can be re-created; a null
        // dirPath comes back as null.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // A null loader is enough for Boolean and Integer, which are framework classes. The casts
        // only hold while the read order matches the write order.
        retry = (Boolean) in.readValue(null);
        replaceFile = (Boolean) in.readValue(null);
        unmeteredConnectionsOnly = (Boolean) in.readValue(null);
        numPieces = (Integer) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(userAgent);
        dest.writeString(header);
        dest.writeString(status);
        dest.writeString(mediaId);
        dest.writeString(fileName);
        dest.writeString(mediaName);
        dest.writeString(mediaType);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
