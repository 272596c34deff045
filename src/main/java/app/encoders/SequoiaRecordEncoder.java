package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for SequoiaRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class SequoiaRecordEncoder implements MessageEncoder {
    public static final SequoiaRecordEncoder INSTANCE = new SequoiaRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
