package app.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The encoder ConfigRegistry.configure registers for HawkRecord, which has no fields: it encodes to the
 * empty message.
 */
public final class HawkRecordEncoder implements ObjectEncoder<Object> {
    public static final HawkRecordEncoder INSTANCE = new HawkRecordEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext ctx) {
    }
}
