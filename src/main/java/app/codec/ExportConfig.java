/*
 * Immutable bundle of six collaborators taken from an ExportConfigBuilder when constructed, so
 * later assignments to the builder's fields do not reach an existing config.
 */
package app.codec;

public final class ExportConfig {
    public final Storage storage;
    public final Clock clock;
    public final EventStore eventStore;
    public final Encoder encoder;
    public final Transport transport;
    public final Scheduler scheduler;
    /**
     * Copies references only, so the objects are shared with the builder, and a null left in the
     * builder is carried over as is.
     */
    public ExportConfig(ExportConfigBuilder builder) {
        this.storage = builder.storage;
        this.clock = builder.clock;
        this.eventStore = builder.eventStore;
        this.encoder = builder.encoder;
        this.transport = builder.transport;
        this.scheduler = builder.scheduler;
    }
}
