/*
 * Parcelable creator for StickerPack that rebuilds a pack via its Parcel constructor and allocates
 * StickerPack arrays of a given size.
 */
package com.example.slideview;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableItemCreator implements Parcelable.Creator<StickerPack> {
    @Override
    public StickerPack createFromParcel(Parcel in) {
        return new StickerPack(in);
    }

    @Override
    public StickerPack[] newArray(int size) {
        return new StickerPack[size];
    }
}
