/*
 * Implements PackageDao, which has no members, by holding the Room database it is given in db.
 */
package app.db

import androidx.room.RoomDatabase

class PackageDao_Impl(val db: RoomDatabase) : PackageDao()
