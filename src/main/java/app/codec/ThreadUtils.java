/*
 * True only when called on the thread of the main Looper.
 */
package app.codec;

import android.os.Looper;

public abstract class ThreadUtils {

	public static boolean isMainThread() {
		return Thread.currentThread() == Looper.getMainLooper().getThread();
	}
}
