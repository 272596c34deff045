/*
 * Writes an id and a list of entries as a safe-parcel object, the layout its creator reads back.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * An id (field 1) and its audio entries (field 2), read by AudioCreatorParcel.
 */
public final class AudioParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AudioParcel> CREATOR = new AudioCreatorParcel();

    public final String id;
    public final ArrayList<AudioParcelEntry> entries;

    public AudioParcel(String id, ArrayList<AudioParcelEntry> entries) {
        this.id = id;
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position so finishObjectHeader can write the
        // object's length there once the fields are in.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null id or list writes no field, leaving the reader its default.
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.writeTypedList(parcel, 2, entries, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
