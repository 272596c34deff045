package androidx.activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * R8's outline of FieldDescriptor.Builder.build(): the field's property map, copied and read-only.
 */
public final class g_2 {
    private g_2() {
    }

    public static Map<Object, Object> d(HashMap<Object, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
