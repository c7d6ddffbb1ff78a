/*
 * Concrete Room database that serves a lazily built package DAO, tracks invalidation for the
 * AppPackageEntity table alone, and delegates opening to DatabaseOpenDelegate.
 */
package com.elnetra.base.localdatabase

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.db.DatabaseOpenDelegate
import app.db.PackageDao
import app.db.PackageDao_Impl
import kotlin.reflect.KClass

class AppLocalDatabase_Impl : AppLocalDatabase() {
  /**
   * Created on first use and then reused for this database instance.
   */
  private val _packageDao: Lazy<PackageDao> = lazy { PackageDao_Impl(this) }

  override fun createAutoMigrations(
      autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> = mutableListOf()

  /**
   * Observes only the AppPackageEntity table and supplies empty shadow-table and view maps.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
      this,
      mutableMapOf(),
      mutableMapOf(),
      "AppPackageEntity"
  )

  protected override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

  override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Declares that PackageDao requires no type converters.
   */
  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf(
      PackageDao::class to listOf<KClass<*>>()
  )

  override fun clearAllTables() {
    // Clears only AppPackageEntity, the single table this database declares.
    super.performClear(false, "AppPackageEntity")
  }

  /**
   * Starts invalidation tracking on the given open connection.
   */
  fun handleOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
