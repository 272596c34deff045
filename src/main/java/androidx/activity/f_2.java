package androidx.activity;

import java.util.HashMap;

/**
 * R8's outline of FieldDescriptor.Builder.withProperty (the schema encoders' copy).
 */
public final class f_2 {
    private f_2() {
    }

    public static HashMap<Object, Object> m(Class<?> type, Object property) {
        return app.encoders.FieldDescriptors.withProperty(type, property);
    }
}
