/*
 * Rebuilds a DetectionConfig from a Parcel by reading tagged fields, in any order, until the
 * object's end position. Ids 2 to 6 fill the constructor arguments. Other ids are skipped, and any
 * field never seen stays at zero.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectionConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int maxRetries = 0;
        float threshold = 0.0f;
        int threadCount = 0;
        int batchSize = 0;
        int sampleCount = 0;
        // A field seen twice keeps its last value, since each read overwrites the local.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; the full header
            // still goes to the read and skip calls.
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                threshold = SafeParcelReader.readFloat(parcel, header);
                            }
                        } else {
                            maxRetries = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        threadCount = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    batchSize = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                sampleCount = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails when reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectionConfig(sampleCount, batchSize, threadCount, maxRetries, threshold);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DetectionConfig[size];
    }
}
