// Stand-in for DataStore's internal Final state: the store is closed, with the error that closed it.
package storage

class FieldBuilder(val finalException: Throwable)
