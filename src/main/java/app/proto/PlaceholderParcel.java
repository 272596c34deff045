/*
 * A parcelable with no fields: writeToParcel opens a safe-parcel object and closes it at once, so
 * the object it writes is empty.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PlaceholderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceholderParcel> CREATOR = new PlaceholderParcelCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.endObject(dest, ParcelWriter.beginObject(dest, 20293));
    }
}
