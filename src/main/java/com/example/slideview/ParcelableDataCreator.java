/*
 * Serves as ParcelableData.CREATOR, rebuilding an instance through its Parcel constructor and
 * allocating typed arrays of a given size.
 */
package com.example.slideview;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableDataCreator implements Parcelable.Creator<ParcelableData> {
    @Override
    public ParcelableData createFromParcel(Parcel in) {
        return new ParcelableData(in);
    }

    @Override
    public ParcelableData[] newArray(int size) {
        return new ParcelableData[size];
    }
}
