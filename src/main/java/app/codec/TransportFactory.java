/*
 * Supplies a transport named "FIREBASE_ML_SDK" on demand from the given TransportProvider, with
 * the index fixed at construction choosing the encoding and payload transformer; each get() call
 * asks the provider again.
 */
package app.codec;

import com.google.android.datatransport.Encoding;
import com.google.firebase.inject.Provider;

import transform.JsonEventTransformer;
import transform.ProtoEventTransformer;
import transport.TransportProvider;

public final class TransportFactory implements Provider {
    public final TransportProvider transportProvider;
    public final int index;

    public TransportFactory(TransportProvider transportProvider, int index) {
        this.index = index;
        this.transportProvider = transportProvider;
    }

    @Override
    public final Object get() {
        // Index 0 pairs JSON with a new JsonPayloadTransformer, 1 pairs proto with a new
        // ProtoPayloadTransformer, 2 pairs JSON with the shared JsonEventTransformer, and any
        // other value, such as 3 or -1, falls to proto with the shared ProtoEventTransformer.
        switch (index) {
            case 0:
                Encoding jsonEncoding = Encoding.of("json");
                // Cases 0 and 1 make a fresh transformer on every call, while case 2 and the
                // default reuse their singleton instances.
                JsonPayloadTransformer jsonTransformer = new JsonPayloadTransformer();
                return transportProvider.getTransport("FIREBASE_ML_SDK", jsonEncoding, jsonTransformer);
            case 1:
                Encoding protoEncoding = Encoding.of("proto");
                ProtoPayloadTransformer protoTransformer = new ProtoPayloadTransformer();
                return transportProvider.getTransport("FIREBASE_ML_SDK", protoEncoding, protoTransformer);
            case 2:
                Encoding jsonEncoding2 = Encoding.of("json");
                JsonEventTransformer jsonTransformer2 = JsonEventTransformer.INSTANCE;
                return transportProvider.getTransport("FIREBASE_ML_SDK", jsonEncoding2, jsonTransformer2);
            default:
                Encoding protoEncoding2 = Encoding.of("proto");
                ProtoEventTransformer protoTransformer2 = ProtoEventTransformer.INSTANCE;
                return transportProvider.getTransport("FIREBASE_ML_SDK", protoEncoding2, protoTransformer2);
        }
    }
}
