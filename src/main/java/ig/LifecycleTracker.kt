/*
 * Empty singleton-scoped class; injection yields one shared instance per component.
 */
package ig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LifecycleTracker @Inject constructor()
