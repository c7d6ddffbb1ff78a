// Stand-in for the stdlib's failed Result (Result.Failure, internal to it): the exception it holds.
package core

class FailureWrapper(@JvmField val exception: Throwable)
