package app.encoders;

import java.util.HashMap;

/**
 * One step of a field descriptor chain: the last field is built, and the
 * annotation of the next tag handed back.
 */
public final class FieldChain {
    private FieldChain() {
    }

    public static ProtoFieldImpl nextField(HashMap<Object, Object> properties, int tag, EncodingMode mode) {
        FieldDescriptors.build(properties);
        return new ProtoFieldImpl(tag, mode);
    }
}
