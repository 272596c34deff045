/*
 * Rebuilds a credentials object from a safe-parcel stream by reading each field header in turn and
 * picking the value by its field number.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads ParcelableCredentials: fields 1 to 3 name, email, token, 4 verified, 5 level, 6 avatar
 * url; other fields are skipped.
 */
public final class CredentialsCreator implements Parcelable.Creator<ParcelableCredentials> {
    @Override
    public ParcelableCredentials createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stay for any field the stream lacks: null strings, false, 0.
        String name = null;
        String email = null;
        String token = null;
        boolean verified = false;
        int level = 0;
        String avatarUrl = null;
        // The loop stops at the end given by the object header; a field number seen twice keeps
        // its later value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field number; field 7,
            // for example, falls to default and is skipped by its stored size.
            switch ((char) header) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    verified = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    level = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    avatarUrl = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when reading ended anywhere but the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableCredentials(name, email, token, verified, level, avatarUrl);
    }

    @Override
    public ParcelableCredentials[] newArray(int size) {
        return new ParcelableCredentials[size];
    }
}
