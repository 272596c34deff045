package app.encoders;

import java.util.HashMap;

/**
 * R8's outline of FieldDescriptor.Builder.withProperty: a property map of one annotation.
 */
public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    public static HashMap<Object, Object> withProperty(Class<?> type, Object property) {
        HashMap<Object, Object> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }
}
