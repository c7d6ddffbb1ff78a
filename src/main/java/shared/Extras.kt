/*
 * Empty class; its factory returns a fresh instance per call.
 */
package shared

class Extras

object ExtrasFactory {
    fun create(): Extras = Extras()
}
