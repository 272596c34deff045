package encoding;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * A field of an encoded value: a firebase-encoders FieldDescriptor with the name and the
 * annotation properties (such as its @Protobuf tag) it is given.
 */
public final class FieldInfo {
    public final FieldDescriptor descriptor;

    public FieldInfo(String name, Map<?, ?> properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            builder.withProperty((Annotation) property);
        }
        this.descriptor = builder.build();
    }
}
