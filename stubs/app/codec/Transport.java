// Stand-in for an obfuscated export part (Transport) that app.codec.ExportConfig takes from its builder;
// the first commit calls nothing on it.
package app.codec;

public class Transport {
}
