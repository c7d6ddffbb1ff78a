package app.listener;

/** Listener of the screen render times that timing.ScreenTimingTracker records. */
public interface PerfListener {
}
