// Stand-in for gRPC's message marshaller interface (MethodDescriptor.Marshaller) that
// app.proto.ProtoSchemaWrapper implements; gRPC is not linked and nothing is called on it.
package rpc;

public interface MessageCodec {
}
