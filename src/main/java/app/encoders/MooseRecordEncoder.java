package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MooseRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MooseRecordEncoder implements ObjectEncoder<Object> {
    public static final MooseRecordEncoder INSTANCE = new MooseRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
