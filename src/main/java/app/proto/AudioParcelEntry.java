package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One entry of an AudioParcel. Nothing tells its fields, so it is written as an object with none
 * and any field found when reading is skipped.
 */
public final class AudioParcelEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AudioParcelEntry> CREATOR = new Parcelable.Creator<AudioParcelEntry>() {
        @Override
        public AudioParcelEntry createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AudioParcelEntry();
        }

        @Override
        public AudioParcelEntry[] newArray(int size) {
            return new AudioParcelEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
