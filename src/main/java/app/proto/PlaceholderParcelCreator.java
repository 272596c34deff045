/*
 * Builds a PlaceholderParcel from a SafeParcel-format parcel: it reads the header to find where
 * the object ends, skips every field up to there, and checks that the read position lands exactly
 * on that end.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a PlaceholderParcel: an object with no fields, any field found being skipped.
 */
public final class PlaceholderParcelCreator implements Parcelable.Creator<PlaceholderParcel> {
    @Override
    public PlaceholderParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header, which skipUnknownField uses to move past that
            // field's body, so the loop advances whatever the field is.
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlaceholderParcel();
    }

    @Override
    public PlaceholderParcel[] newArray(int size) {
        return new PlaceholderParcel[size];
    }
}
