// Stand-in for Firebase encoders' protobuf property annotation type (@Protobuf) under its obfuscated
// name: the key under which a field descriptor keeps its tag.
package app.codec;

public @interface EncodedType {
}
