// Stand-in for the data transport factory as ML Kit's shrunk logging code calls it (the linked
// TransportFactory also takes the payload class, which the first commit does not name): a transport
// by name, encoding and payload transformer.
package transport;

import com.google.android.datatransport.Encoding;

public interface TransportProvider {
    Object getTransport(String name, Encoding encoding, Object transformer);
}
