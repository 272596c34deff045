/*
 * Writes an InferenceStats to an ObjectEncoderContext as logEventKey, eventCount and
 * inferenceDurationStats under tags 1, 2 and 3. Each field keeps its own named FieldInfo. Its
 * descriptor is built once in the static block and read by encode on every call.
 */
package app.proto;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.encoders.EncodingMode;
import app.encoders.FieldDescriptors;
import encoding.FieldInfo;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements ObjectEncoder<Object> {
    public static final FieldInfo eventCountDescriptor;
    /**
     * INSTANCE is created before the static block assigns the descriptors, which works because
     * encode reads them only when it is called.
     */
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldInfo inferenceDurationStatsDescriptor;
    public static final FieldInfo logEventKeyDescriptor;

    @Override
    public final void encode(Object value, ObjectEncoderContext context) throws IOException {
        InferenceStats stats = (InferenceStats) value;
        context.add(logEventKeyDescriptor.descriptor, stats.logEventKey);
        context.add(eventCountDescriptor.descriptor, stats.eventCount);
        context.add(inferenceDurationStatsDescriptor.descriptor, stats.inferenceDurationStats);
    }

    static {
        EncodingMode encoding = EncodingMode.DEFAULT;
        // Each tag gets its own property map from a fresh ProtoField rather than a chain, so the
        // three descriptors do not depend on one another.
        HashMap logEventKeyProperties = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(1, encoding));
        logEventKeyDescriptor = new FieldInfo("logEventKey", FieldDescriptors.build(logEventKeyProperties));
        HashMap eventCountProperties = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(2, encoding));
        eventCountDescriptor = new FieldInfo("eventCount", FieldDescriptors.build(eventCountProperties));
        HashMap durationProperties = FieldDescriptors.withProperty(ProtoTag.class, new ProtoField(3, encoding));
        inferenceDurationStatsDescriptor = new FieldInfo("inferenceDurationStats", FieldDescriptors.build(durationProperties));
    }
}
