/*
 * Frame counts and timings for one activity; foreground time may be null.
 */
package app.perf

data class RenderingMetrics (
    val totalFrames: Long,
    val slowFrames: Long,
    val frozenFrames: Long,
    val totalFreezeTimeMs: Long,
    val foregroundTimeMs: Long?,
)
