/*
 * Supplies a transport named "FIREBASE_ML_SDK" that carries byte arrays with the "proto" encoding,
 * using ConfigRegistry.secondInstance, which returns each array unchanged. Every get call asks the
 * TransportFactory again, because nothing is cached here.
 */
package app.encoders;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class MlSdkProtoTransportFactory implements Provider<Object>
{
    public final TransportFactory transport;

    public MlSdkProtoTransportFactory(TransportFactory source)
    {
        this.transport = source;
    }

    @Override
    public final Object get()
    {
        Encoding encoding = Encoding.of("proto");
        ConfigRegistry transformer = ConfigRegistry.secondInstance;
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
    }
}
