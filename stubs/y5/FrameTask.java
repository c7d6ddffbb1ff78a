// Stand-in for the obfuscated frame task that app.prefs.LazyInit posts to the front of a view's
// handler once a frame is drawn: the work it runs.
package y5;

public interface FrameTask extends Runnable {
}
