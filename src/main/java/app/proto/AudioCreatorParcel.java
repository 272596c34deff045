/*
 * Rebuilds an AudioParcel from a SafeParcel-format Parcel. It reads a string from field id 1 and a
 * typed list of AudioParcelEntry from field id 2, and skips fields with any other id. A field that
 * never appears stays null.
 */
package app.proto;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AudioCreatorParcel implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    ArrayList arrayList = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      char c = (char) header;
      if (c == 1) {
        str = SafeParcelReader.createString(parcel, header);
      } else if (c != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        arrayList =
            SafeParcelReader.createTypedList(parcel, header, AudioParcelEntry.CREATOR);
      }
    }
    // Fails if reading did not stop exactly at the object's end position found by
    // validateObjectHeader.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AudioParcel(
        str,
        arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    return new AudioParcel[i];
  }
}
