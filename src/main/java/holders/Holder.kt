/*
 * Wraps any non-null value in a field Java reads directly.
 */
package holders

class Holder(@JvmField val value: Any)
