package app.encoders;

import inject.ValueProvider;
import runtime.RuntimeTransportSource;
import transport.PayloadEncoding;
import transport.TransportSource;

/**
 * Same as the JSON factory, but with proto encoding and ProtoPayloadTransformer. create runs again
 * on every get().
 */
public final class MlSdkProtoTransportFactory implements ValueProvider
{
    public final TransportSource transport;

    public MlSdkProtoTransportFactory(RuntimeTransportSource source)
    {
        this.transport = source;
    }

    @Override
    public final Object get()
    {
        PayloadEncoding encoding = new PayloadEncoding("proto");
        ProtoPayloadTransformer transformer = ProtoPayloadTransformer.INSTANCE;
        return this.transport.create("FIREBASE_ML_SDK", encoding, transformer);
    }
}
