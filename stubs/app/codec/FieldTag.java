// Stand-in for the obfuscated protobuf field property (Firebase encoders' @Protobuf, as AtProtobuf
// builds it) that app.codec.IntBuilder makes: the field's tag number.
package app.codec;

public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
