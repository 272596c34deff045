package app.encoders;

import inject.ValueProvider;
import runtime.RuntimeTransportSource;
import transport.PayloadEncoding;
import transport.TransportSource;

/**
 * Builds a FIREBASE_ML_SDK transport with JSON encoding. Nothing is cached, so every get() calls
 * create again.
 */
public final class MlSdkTransportFactory implements ValueProvider
{
    public final TransportSource transport;

    public MlSdkTransportFactory(RuntimeTransportSource source)
    {
        this.transport = source;
    }

    @Override
    public final Object get()
    {
        PayloadEncoding encoding = new PayloadEncoding("json");
        JsonPayloadTransformer transformer = JsonPayloadTransformer.INSTANCE;
        return this.transport.create("FIREBASE_ML_SDK", encoding, transformer);
    }
}
