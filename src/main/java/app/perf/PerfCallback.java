package app.perf;

/** Listener of the frame metrics that FrameMetricsCollector collects. */
public interface PerfCallback {
}
