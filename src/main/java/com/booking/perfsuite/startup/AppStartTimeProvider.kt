/*
 * Records how long the process had been running when Android created this provider, as an early
 * mark for measuring startup. Android creates content providers on the main thread before
 * Application.onCreate, so onCreate here runs early, and it stores the value in a static field
 * that other code reads. The provider serves no data: queries and inserts return null, and deletes
 * and updates report zero rows.
 */
package com.booking.perfsuite.startup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock

/** Captures the process uptime when this provider is created. */
class AppStartTimeProvider : ContentProvider() {

  /**
   * startTimeMillis stays 0 until onCreate runs, so a reader that sees 0 knows no start time has
   * been captured.
   */
  companion object {
    /** The SystemClock.uptimeMillis() value at the time of ContentProvider.onCreate(). */
    @JvmField
    var startTimeMillis: Long = 0L
  }

  override fun onCreate(): Boolean {
    startTimeMillis = SystemClock.uptimeMillis()
    // Returning true tells Android the provider loaded. uptimeMillis does not count time spent in
    // deep sleep.
    return true
  }

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?,
  ): Cursor? = null

  override fun getType(uri: Uri): String? = null

  override fun insert(uri: Uri, values: ContentValues?): Uri? = null

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String>?,
  ): Int = 0
}
