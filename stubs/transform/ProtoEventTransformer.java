// Stand-in for ML Kit's obfuscated log event transformer (ProtoEventTransformer) that app.codec.TransportFactory hands
// to its transport; nothing is called on it here.
package transform;

public final class ProtoEventTransformer {
    public static final ProtoEventTransformer INSTANCE = new ProtoEventTransformer();

    private ProtoEventTransformer() {}
}
