/*
 * Supplies the "FIREBASE_ML_SDK" transport for byte arrays with the "json" encoding, using
 * ConfigRegistry.defaultInstance as the pass-through transformer. Each get call asks the
 * TransportFactory again.
 */
package app.encoders;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class MlSdkTransportFactory implements Provider<Object>
{
    public final TransportFactory transport;

    public MlSdkTransportFactory(TransportFactory source)
    {
        this.transport = source;
    }

    @Override
    public final Object get()
    {
        Encoding encoding = Encoding.of("json");
        ConfigRegistry transformer = ConfigRegistry.defaultInstance;
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
    }
}
