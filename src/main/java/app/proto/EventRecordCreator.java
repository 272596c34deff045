/*
 * Rebuilds an EventRecord from a Parcel by reading tagged fields, in whatever order they appear,
 * until the object's end. Ids 2 to 6 set the matching locals. Unknown ids are skipped, and absent
 * fields stay zero.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long durationMillis = 0;
        int frameSize = 0;
        int bitDepth = 0;
        int sampleRate = 0;
        int channelCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header choose the field; the whole header is passed on
            // to the read and skip calls.
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                bitDepth = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            durationMillis = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        frameSize = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    channelCount = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                sampleRate = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading ended anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // bitDepth comes before durationMillis here to follow the constructor's parameter order.
        return new EventRecord(sampleRate, channelCount, frameSize, bitDepth, durationMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventRecord[size];
    }
}
