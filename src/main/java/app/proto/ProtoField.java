package app.proto;

import app.encoders.EncodingMode;
import app.encoders.ProtoFieldImpl;

/**
 * The name the app.proto encoders give the @Protobuf instance ProtoFieldImpl.
 */
public final class ProtoField extends ProtoFieldImpl {
    public ProtoField(int tag, EncodingMode mode) {
        super(tag, mode);
    }
}
