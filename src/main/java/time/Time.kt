/*
 * Epoch milliseconds from the wall clock, which device clock changes shift.
 */
package time

fun currentTimeMillis(): Long = System.currentTimeMillis()
