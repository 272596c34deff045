package config;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * The firebase-encoders EncoderConfig as ConfigRegistry.configure registers with it: register is
 * its registerEncoder.
 */
public interface EncoderRegistry {
    <U> void register(Class<U> type, ObjectEncoder<? super U> encoder);

    static EncoderRegistry of(EncoderConfig<?> config) {
        return new EncoderRegistry() {
            @Override
            public <U> void register(Class<U> type, ObjectEncoder<? super U> encoder) {
                config.registerEncoder(type, encoder);
            }
        };
    }
}
