package androidx.activity.result;

import java.util.HashMap;

/**
 * R8's outline of FieldDescriptor.Builder.withProperty (the app.proto encoders' copy).
 */
public final class d_2 {
    private d_2() {
    }

    public static HashMap<Object, Object> g(Class<?> type, Object property) {
        return app.encoders.FieldDescriptors.withProperty(type, property);
    }
}
