package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for JasmineRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class JasmineRecordEncoder implements ObjectEncoder<Object> {
    public static final JasmineRecordEncoder INSTANCE = new JasmineRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
