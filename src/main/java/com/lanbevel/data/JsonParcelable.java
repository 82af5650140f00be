/*
 * Lets a model cross a Parcel as one JSON string. writeToParcel serialises the whole object with
 * Gson, and the creator made by creator parses that string back into the requested class.
 * Subclasses expose that creator as their CREATOR field.
 */
package com.lanbevel.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/** A model whose parcel carries it as the backend's JSON, so every mapped field crosses intact. */
public abstract class JsonParcelable implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reads the fields of the runtime class, so a subclass's own fields go into the
        // string as well.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The creator that reads a parcel written by writeToParcel back into the given type. */
    public static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                // Reads the single string written by writeToParcel, so the type given to creator
                // must match the class that was written.
                return new Gson().fromJson(in.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // A generic array cannot be made with new T[], so the array is built by reflection
                // from the stored class.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
