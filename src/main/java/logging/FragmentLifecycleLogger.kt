/*
 * Each create, resume and destroy callback logs the fragment's simple class name under the
 * AppScreen tag; only resume also writes that name into the ScreenTracker it was given.
 */
package logging

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import monitor.ScreenTracker

/**
 * Logs the lifecycle of an activity's fragments and tells the tracker which screen is resumed.
 */
class FragmentLifecycleLogger(private val tracker: ScreenTracker) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
        Log.i("AppScreen", f.javaClass.simpleName + " onCreate")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        Log.i("AppScreen", f.javaClass.simpleName + " onResume")
        // Destroy leaves this name as it is; the next fragment to resume overwrites it.
        tracker.currentScreen = f.javaClass.simpleName
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        Log.i("AppScreen", f.javaClass.simpleName + " onDestroy")
    }
}
