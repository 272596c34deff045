package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for MyrtleRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class MyrtleRecordEncoder implements ObjectEncoder<Object> {
    public static final MyrtleRecordEncoder INSTANCE = new MyrtleRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
