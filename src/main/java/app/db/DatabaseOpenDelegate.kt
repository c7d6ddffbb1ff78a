/*
 * Supplies Room's open hooks for two local databases, and the constructor used fixes which schema
 * applies: variant 0 serves AppLocalDatabase_Impl with the AppPackageEntity table, and variant 1
 * serves ItemCodeLocalDatabase_Impl with the item_codes table. Room calls createAllTables on a
 * fresh file and onValidateSchema to compare the live table against the expected columns. It calls
 * onOpen once the connection is ready, and that hook forwards to the owning database's handleOpen.
 * The identity hash written in createAllTables equals the one given to the superclass, and the
 * column lists in createAllTables and onValidateSchema describe the same table, so a schema change
 * has to update all three together.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.elnetra.base.localdatabase.AppLocalDatabase_Impl
import com.elnetra.featuremain.local.ItemCodeLocalDatabase_Impl

class DatabaseOpenDelegate : RoomOpenDelegate {
    /**
     * Set only by the constructors, to 0 or 1. Every hook branches on it, with else covering 1.
     */
    val variant: Int
    /**
     * Kept as RoomDatabase and cast back in onOpen to the concrete type that matches variant.
     */
    val db: RoomDatabase

    override fun createAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AppPackageEntity` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 holds the identity hash. The string here is the same one passed to super
                // by the variant-0 constructor, and Room compares the stored value against it on
                // later opens.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e980942be9a6e7074b4f099462af44a8')")
            }
            else -> {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `item_codes` (`raw_value` TEXT NOT NULL, `type` TEXT NOT NULL, `scan_code` INTEGER NOT NULL, `note_value` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `date` INTEGER NOT NULL, `json_data` TEXT NOT NULL, PRIMARY KEY(`raw_value`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fa3b95a7b6fa590ab95cd182a7365b7')")
            }
        }
    }
    /**
     * Only the entity table is dropped, and room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                connection.execSQL("DROP TABLE IF EXISTS `AppPackageEntity`")
            }
            else -> {
                connection.execSQL("DROP TABLE IF EXISTS `item_codes`")
            }
        }
    }
    override fun onCreate(connection: SQLiteConnection) {
    }
    override fun onOpen(connection: SQLiteConnection) {
        when (variant) {
            // The cast cannot fail, because each constructor sets variant and db together.
            0 -> { val database: AppLocalDatabase_Impl = this.db as AppLocalDatabase_Impl; database.handleOpen(connection) }
            else -> { val database: ItemCodeLocalDatabase_Impl = this.db as ItemCodeLocalDatabase_Impl; database.handleOpen(connection) }
        }
    }
    override fun onPostMigrate(connection: SQLiteConnection) {
    }
    override fun onPreMigrate(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                // Both variants do the same thing here: remove Room's FTS sync triggers before a
                // migration runs.
                dropFtsSyncTriggers(connection)
            }
            else -> {
                dropFtsSyncTriggers(connection)
            }
        }
    }
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult = when (variant) {
        0 -> {
            val pairs = mutableMapOf<String, TableInfo.Column>()
            // The arguments are name, SQL type, not-null, primary-key position (1 for the key
            // column, 0 otherwise), default value and origin. They must mirror the CREATE TABLE
            // statement in createAllTables.
            pairs.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, 1))
            val expected = TableInfo("AppPackageEntity", pairs, mutableSetOf(), mutableSetOf())
            val found = TableInfo.read(connection, "AppPackageEntity")
            // Any difference in columns, types, nullability or key position fails validation, and
            // the message carries both table descriptions.
            if (expected != found) {
                RoomOpenDelegate.ValidationResult(false, "AppPackageEntity(com.elnetra.base.localdatabase.AppPackageEntity).\n Expected:\n" + expected + "\n Found:\n" + found)
            } else {
                RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        else -> {
            val pairs = mutableMapOf<String, TableInfo.Column>()
            // Only raw_value has key position 1, matching PRIMARY KEY(`raw_value`). All seven
            // columns are NOT NULL, so each passes true for not-null.
            pairs.put("raw_value", TableInfo.Column("raw_value", "TEXT", true, 1, null, 1))
            pairs.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
            pairs.put("scan_code", TableInfo.Column("scan_code", "INTEGER", true, 0, null, 1))
            pairs.put("note_value", TableInfo.Column("note_value", "TEXT", true, 0, null, 1))
            pairs.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null, 1))
            pairs.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
            pairs.put("json_data", TableInfo.Column("json_data", "TEXT", true, 0, null, 1))
            val expected = TableInfo("item_codes", pairs, mutableSetOf(), mutableSetOf())
            val found = TableInfo.read(connection, "item_codes")
            if (expected != found) {
                RoomOpenDelegate.ValidationResult(false, "item_codes(com.elnetra.featuremain.local.data.ItemCodeEntity).\n Expected:\n" + expected + "\n Found:\n" + found)
            } else {
                RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }
    /**
     * The arguments are schema version 1, the identity hash also written in createAllTables, and a
     * legacy hash. Passing an ItemCodeLocalDatabase_Impl selects the other constructor instead.
     */
    constructor(db: AppLocalDatabase_Impl) : super(1, "e980942be9a6e7074b4f099462af44a8", "404b707b2f4c63b16d5fdd1199ceec8e") {
        variant = 0
        this.db = db
    }
    constructor(db: ItemCodeLocalDatabase_Impl) : super(1, "3fa3b95a7b6fa590ab95cd182a7365b7", "5c9d6d5dd786b69999b2bce27cd7930c") {
        variant = 1
        this.db = db
    }
}
