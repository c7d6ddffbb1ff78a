// Stand-in for gRPC's known-length stream marker (KnownLength) that app.proto.ProtoMessageInputStream
// implements; gRPC is not linked and nothing is called on it.
package rpc;

public interface EntrySet {
}
