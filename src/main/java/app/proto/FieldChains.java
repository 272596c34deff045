package app.proto;

import app.encoders.EncodingMode;
import app.encoders.FieldChain;
import app.encoders.ProtoFieldImpl;

import java.util.HashMap;

/**
 * R8's outline of one step of a field descriptor chain (the app.proto encoders' copy).
 */
public final class FieldChains {
    private FieldChains() {
    }

    public static ProtoFieldImpl nextField(HashMap<Object, Object> properties, int tag, EncodingMode mode) {
        return FieldChain.nextField(properties, tag, mode);
    }
}
