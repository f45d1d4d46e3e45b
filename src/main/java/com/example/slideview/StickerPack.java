package com.example.slideview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sticker pack from the assets' contents.json. Its files live in the assets folder named by
 * identifier.
 */
public class StickerPack implements Parcelable {
    public static final Parcelable.Creator<StickerPack> CREATOR = new ParcelableItemCreator();
    String identifier;
    String name;
    String publisher;
    String trayImageFile;
    List<ParcelableData> stickers;
    // Whether WhatsApp already has the pack. It is not read from the data file.
    boolean status;

    StickerPack(String identifier, String name, String publisher, String trayImageFile, List<ParcelableData> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.stickers = stickers;
    }

    /**
     * Reads must follow the order writeToParcel uses.
     */
    protected StickerPack(Parcel in) {
        this.identifier = in.readString();
        this.name = in.readString();
        this.publisher = in.readString();
        this.trayImageFile = in.readString();
        this.stickers = in.createTypedArrayList(ParcelableData.CREATOR);
        this.status = in.readByte() != 0;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeString(this.publisher);
        dest.writeString(this.trayImageFile);
        dest.writeTypedList(this.stickers);
        dest.writeByte((byte) (this.status ? 1 : 0));
    }
}
