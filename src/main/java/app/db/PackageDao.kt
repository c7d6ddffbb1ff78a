/*
 * A Room data-access type that declares no queries or other members.
 */
package app.db

import androidx.room.Dao

@Dao
abstract class PackageDao
