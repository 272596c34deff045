package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * An instance of the firebase-encoders @Protobuf annotation: a field's tag and int encoding.
 */
public class ProtoFieldImpl implements Protobuf {
    private final int tag;
    private final EncodingMode mode;

    public ProtoFieldImpl(int tag, EncodingMode mode) {
        this.tag = tag;
        this.mode = mode;
    }

    /** The descriptor of field "field<tag>" of a value whose field names are not known. */
    public static FieldDescriptor field(int tag, EncodingMode mode) {
        return FieldDescriptor.builder("field" + tag).withProperty(new ProtoFieldImpl(tag, mode)).build();
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return IntEncoding.valueOf(mode.name());
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Protobuf && ((Protobuf) other).tag() == tag && ((Protobuf) other).intEncoding() == intEncoding();
    }

    /** As java.lang.annotation.Annotation defines it for the members tag and intEncoding. */
    @Override
    public int hashCode() {
        return (127 * "tag".hashCode() ^ tag) + (127 * "intEncoding".hashCode() ^ intEncoding().hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding() + ')';
    }
}
