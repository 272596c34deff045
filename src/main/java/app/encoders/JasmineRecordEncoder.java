package app.encoders;

import com.google.firebase.encoders.ObjectEncoderContext;
import encoding.MessageEncoder;

/**
 * The encoder ConfigRegistry.configure registers for JasmineRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class JasmineRecordEncoder implements MessageEncoder {
    public static final JasmineRecordEncoder INSTANCE = new JasmineRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
