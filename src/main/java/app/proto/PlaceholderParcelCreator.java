package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads a PlaceholderParcel: an object with no fields, any field found being skipped.
 */
public final class PlaceholderParcelCreator implements Parcelable.Creator<PlaceholderParcel> {
    @Override
    public PlaceholderParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipField(parcel, parcel.readInt());
        }
        ParcelReader.checkEnd(parcel, end);
        return new PlaceholderParcel();
    }

    @Override
    public PlaceholderParcel[] newArray(int size) {
        return new PlaceholderParcel[size];
    }
}
