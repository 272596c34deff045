package app.encoders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The steps of FieldDescriptor.Builder the encoders take: withProperty, a property map of one annotation; build,
 * the field's property map, copied and read-only.
 */
public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    public static HashMap<Object, Object> withProperty(Class<?> type, Object property) {
        HashMap<Object, Object> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    public static Map<Object, Object> build(HashMap<Object, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
