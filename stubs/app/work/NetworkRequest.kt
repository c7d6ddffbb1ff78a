// Stand-in for WorkManager's NetworkRequestCompat (internal to it): the stored network request,
// as WorkSpecQuery reads it from its column.
package app.work

class NetworkRequest(@JvmField val wrapped: Any?)
