// Stand-in for ML Kit's obfuscated log payload transformer (JsonPayloadTransformer) that app.codec.TransportFactory
// hands to its transport; nothing is called on it here.
package app.codec;

public final class JsonPayloadTransformer {
}
