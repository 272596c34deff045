package app.proto;

import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;

/**
 * The name the nested schema encoders give the @Protobuf instance ProtoFieldImpl.
 */
public final class ProtoTagValue extends ProtoFieldImpl {
    public ProtoTagValue(int tag, EncodingMode mode) {
        super(tag, mode);
    }
}
