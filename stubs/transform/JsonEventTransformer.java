// Stand-in for ML Kit's obfuscated log event transformer (JsonEventTransformer) that app.codec.TransportFactory hands
// to its transport; nothing is called on it here.
package transform;

public final class JsonEventTransformer {
    public static final JsonEventTransformer INSTANCE = new JsonEventTransformer();

    private JsonEventTransformer() {}
}
