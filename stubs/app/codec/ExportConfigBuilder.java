// Stand-in for the obfuscated builder that app.codec.ExportConfig is made from: the parts it hands on.
package app.codec;

public class ExportConfigBuilder {
    public Storage storage;
    public Clock clock;
    public EventStore eventStore;
    public Encoder encoder;
    public Transport transport;
    public Scheduler scheduler;
}
