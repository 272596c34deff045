package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MapleRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MapleRecordEncoder implements ObjectEncoder<Object> {
    public static final MapleRecordEncoder INSTANCE = new MapleRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
