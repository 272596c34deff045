package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MeadowRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MeadowRecordEncoder implements ObjectEncoder<Object> {
    public static final MeadowRecordEncoder INSTANCE = new MeadowRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
