package encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The firebase-encoders ObjectEncoderContext as the recovered encoders use it, which also takes
 * their FieldInfo fields. of() wraps a context of the library.
 */
public interface EncoderContext extends ObjectEncoderContext {
    default ObjectEncoderContext add(FieldInfo field, Object value) throws IOException {
        return add(field.descriptor, value);
    }

    static EncodingContext of(ObjectEncoderContext context) {
        return context instanceof EncodingContext ? (EncodingContext) context : new Delegate(context);
    }

    /** Hands every call on to the library's context. */
    final class Delegate implements EncodingContext {
        private final ObjectEncoderContext context;

        Delegate(ObjectEncoderContext context) {
            this.context = context;
        }

        @Override
        public ObjectEncoderContext add(String name, Object value) throws IOException {
            return context.add(name, value);
        }

        @Override
        public ObjectEncoderContext add(String name, double value) throws IOException {
            return context.add(name, value);
        }

        @Override
        public ObjectEncoderContext add(String name, int value) throws IOException {
            return context.add(name, value);
        }

        @Override
        public ObjectEncoderContext add(String name, long value) throws IOException {
            return context.add(name, value);
        }

        @Override
        public ObjectEncoderContext add(String name, boolean value) throws IOException {
            return context.add(name, value);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
            return context.add(field, value);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
            return context.add(field, value);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
            return context.add(field, value);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
            return context.add(field, value);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
            return context.add(field, value);
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
            return context.add(field, value);
        }

        @Override
        public ObjectEncoderContext inline(Object value) throws IOException {
            return context.inline(value);
        }

        @Override
        public ObjectEncoderContext nested(String name) throws IOException {
            return context.nested(name);
        }

        @Override
        public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
            return context.nested(field);
        }
    }
}
