/*
 * Room database with one table, AppPackageEntity, at schema version 1 and no exported schema.
 */
package com.elnetra.base.localdatabase

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AppPackageEntity::class], version = 1, exportSchema = false)
abstract class AppLocalDatabase : RoomDatabase() {

    companion object
}
