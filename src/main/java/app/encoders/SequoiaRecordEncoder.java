package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for SequoiaRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SequoiaRecordEncoder implements ObjectEncoder<Object> {
    public static final SequoiaRecordEncoder INSTANCE = new SequoiaRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
