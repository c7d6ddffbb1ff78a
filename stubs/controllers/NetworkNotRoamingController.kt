// Stand-in for WorkManager's not-roaming network constraint controller, over the first commit's
// controller interface; it holds nothing back.
package controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker

class NetworkNotRoamingController(tracker: ConstraintTracker<*>) : TrackerConstraintController(tracker, 5)
