/*
 * Value object carrying a name, a list of strings and a timestamp across Parcel boundaries,
 * rebuilt through ParcelableDataCreator.
 */
package com.example.slideview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class ParcelableData implements Parcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableDataCreator();
    String name;
    List<String> items;
    long timestamp;

    /**
     * Must read in the exact order writeToParcel writes: string, string list, long.
     */
    protected ParcelableData(Parcel in) {
        this.name = in.readString();
        this.items = in.createStringArrayList();
        this.timestamp = in.readLong();
    }

    /**
     * timestamp stays 0 until setTimestamp is called.
     */
    ParcelableData(String name, List<String> items) {
        this.name = name;
        this.items = items;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeStringList(this.items);
        dest.writeLong(this.timestamp);
    }
}
