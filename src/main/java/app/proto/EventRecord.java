/*
 * Holds five measurements, four ints and one long, and writes them into a Parcel as a safe-parcel
 * object with field ids 2 to 6 for EventRecordCreator to read back.
 */
package app.proto;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventRecord extends AbstractSafeParcelable {
    public final int channelCount;
    public final int frameSize;
    public final long durationMillis;
    public final int sampleRate;
    public final int bitDepth;

    /**
     * The constructor takes bitDepth before durationMillis, while the parcel stores durationMillis
     * as id 5 and bitDepth as id 6.
     */
    public EventRecord(int sampleRate, int channelCount, int frameSize, int bitDepth, long durationMillis) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.frameSize = frameSize;
        this.durationMillis = durationMillis;
        this.bitDepth = bitDepth;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 2, this.sampleRate);
        ParcelWriter.writeInt(dest, 3, this.channelCount);
        ParcelWriter.writeInt(dest, 4, this.frameSize);
        // Only this field is written as a long, and EventRecordCreator reads id 5 with readLong to
        // match.
        ParcelWriter.writeLong(dest, 5, this.durationMillis);
        ParcelWriter.writeInt(dest, 6, this.bitDepth);
        ParcelWriter.endObject(dest, start);
    }

    public static final Parcelable.Creator<EventRecord> CREATOR = new EventRecordCreator();

}
