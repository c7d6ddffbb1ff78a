/*
 * Returns the id of the calling thread.
 */
package app.codec;

public abstract class ThreadIdUtils {

	public static final long currentThreadId() {
		return Thread.currentThread().getId();
	}
}
