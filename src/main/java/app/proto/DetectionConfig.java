/*
 * Holds five detection settings and writes them into a Parcel as a safe-parcel object with field
 * ids 2 to 6; DetectionConfigCreator reads them back.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DetectionConfig extends AbstractSafeParcelable {
    public final int sampleCount;
    public final int batchSize;
    public final int threadCount;
    public final int maxRetries;
    public final float threshold;

    public DetectionConfig(int sampleCount, int batchSize, int threadCount, int maxRetries, float threshold) {
        this.sampleCount = sampleCount;
        this.batchSize = batchSize;
        this.threadCount = threadCount;
        this.maxRetries = maxRetries;
        this.threshold = threshold;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // endObject needs the value beginObject returns to close the object, and every field write
        // must fall between the two calls.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 2, this.sampleCount);
        ParcelWriter.writeInt(dest, 3, this.batchSize);
        ParcelWriter.writeInt(dest, 4, this.threadCount);
        ParcelWriter.writeInt(dest, 5, this.maxRetries);
        // The field ids used here must match the ids DetectionConfigCreator switches on.
        ParcelWriter.writeFloat(dest, 6, this.threshold);
        ParcelWriter.endObject(dest, start);
    }

    public static final Parcelable.Creator<DetectionConfig> CREATOR = new DetectionConfigCreator();

}
