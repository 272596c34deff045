package common;

import java.util.HashMap;
import java.util.Map;

/**
 * R8's outline of the FieldDescriptor constructor's argument: a read-only copy of the properties.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map<Object, Object> copy(HashMap<Object, Object> properties) {
        return androidx.activity.g_2.d(properties);
    }
}
