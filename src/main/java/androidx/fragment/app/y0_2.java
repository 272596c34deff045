package androidx.fragment.app;

import app.encoders.EncodingMode;
import app.encoders.FieldChain;
import app.encoders.ProtoFieldImpl;

import java.util.HashMap;

/**
 * R8's outline of one step of a field descriptor chain (the schema encoders' copy).
 */
public final class y0_2 {
    private y0_2() {
    }

    public static ProtoFieldImpl h(HashMap<Object, Object> properties, int tag, EncodingMode mode) {
        return FieldChain.nextField(properties, tag, mode);
    }
}
