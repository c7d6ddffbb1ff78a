// Stand-in for WorkManager's unmetered network constraint controller, over the first commit's
// controller interface; it holds nothing back.
package controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker

class NetworkUnmeteredController(tracker: ConstraintTracker<*>) : TrackerConstraintController(tracker, 6)
