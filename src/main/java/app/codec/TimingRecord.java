/*
 * Mutable holder of six Long time values with no behavior of its own; each field stays null until
 * assigned.
 */
package app.codec;

public final class TimingRecord {
    public Long firstTime;
    public Long startTime;
    public Long endTime;
    public Long lastTime;
    public Long minTime;
    public Long maxTime;
}
