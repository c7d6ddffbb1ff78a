package app.db

import app.db2.FlagHolder
import app.db2.SchemaDelegateBase
import app.codec.DatabaseUtils
import app.schema.ColumnInfo
import app.schema.TableInfo
import app.schema.TableInfoReader
import app.sqlite.InputEvent2
import com.google.android.gms.internal.ads.n01
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.base.localdatabase.AppLocalDatabase_Impl
import com.elnetra.featuremain.local.ItemCodeLocalDatabase_Impl

/**
 * One delegate serves two databases; the constructor used fixes variant, 0 for the app package
 * database and 1 for the item code database.
 */
class DatabaseOpenDelegate : SchemaDelegateBase {
    val variant: Int
    val db: FlagHolder

    override fun createTables(connection: InputEvent2) {
        when (variant) {
            0 -> {
                o0_2.g(connection, "CREATE TABLE IF NOT EXISTS `AppPackageEntity` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
                o0_2.g(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Keep this hash identical to the first hash passed in the variant 0 constructor;
                // change both together.
                o0_2.g(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e980942be9a6e7074b4f099462af44a8')")
            }
            else -> {
                o0_2.g(connection, "CREATE TABLE IF NOT EXISTS `item_codes` (`raw_value` TEXT NOT NULL, `type` TEXT NOT NULL, `scan_code` INTEGER NOT NULL, `note_value` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `date` INTEGER NOT NULL, `json_data` TEXT NOT NULL, PRIMARY KEY(`raw_value`))")
                o0_2.g(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // As above, this must equal the first hash in the variant 1 constructor.
                o0_2.g(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fa3b95a7b6fa590ab95cd182a7365b7')")
            }
        }
    }
    override fun dropTables(connection: InputEvent2) {
        when (variant) {
            0 -> {
                o0_2.g(connection, "DROP TABLE IF EXISTS `AppPackageEntity`")
            }
            else -> {
                o0_2.g(connection, "DROP TABLE IF EXISTS `item_codes`")
            }
        }
    }
    override fun onCreate(connection: InputEvent2) {
    }
    override fun onOpen(connection: InputEvent2) {
        when (variant) {
            // The cast holds because variant 0 is set only by the constructor taking
            // AppLocalDatabase_Impl; likewise for variant 1.
            0 -> { val database: FlagHolder = this.db as AppLocalDatabase_Impl; database.handleOpen(connection) }
            else -> { val database: FlagHolder = this.db as ItemCodeLocalDatabase_Impl; database.handleOpen(connection) }
        }
    }
    override fun onPostMigrate(connection: InputEvent2) {
    }
    override fun onPreMigrate(connection: InputEvent2) {
        when (variant) {
            0 -> {
                DatabaseUtils.dropFtsSyncTriggers(connection)
            }
            else -> {
                DatabaseUtils.dropFtsSyncTriggers(connection)
            }
        }
    }
    override fun validateSchema(connection: InputEvent2): n01 = when (variant) {
        0 -> {
            // Expected columns must match the CREATE TABLE in createTables; any difference yields
            // a failing result that carries both table descriptions.
            val pairs = mutableMapOf<String, ColumnInfo>()
            pairs.put("packageName", ColumnInfo("packageName", true, 1, "TEXT", 1, null))
            val expected = TableInfo("AppPackageEntity", pairs, mutableSetOf(), mutableSetOf())
            val found = TableInfoReader.read(connection, "AppPackageEntity")
            if (expected != found) {
                n01(false, "AppPackageEntity(com.elnetra.base.localdatabase.AppPackageEntity).\n Expected:\n" + expected + "\n Found:\n" + found)
            } else {
                n01(true, null)
            }
        }
        else -> {
            val pairs = mutableMapOf<String, ColumnInfo>()
            // Only raw_value has 1 in the third argument, matching its single-column PRIMARY KEY;
            // every other column has 0.
            pairs.put("raw_value", ColumnInfo("raw_value", true, 1, "TEXT", 1, null))
            pairs.put("type", ColumnInfo("type", true, 0, "TEXT", 1, null))
            pairs.put("scan_code", ColumnInfo("scan_code", true, 0, "INTEGER", 1, null))
            pairs.put("note_value", ColumnInfo("note_value", true, 0, "TEXT", 1, null))
            pairs.put("favorite", ColumnInfo("favorite", true, 0, "INTEGER", 1, null))
            pairs.put("date", ColumnInfo("date", true, 0, "INTEGER", 1, null))
            pairs.put("json_data", ColumnInfo("json_data", true, 0, "TEXT", 1, null))
            val expected = TableInfo("item_codes", pairs, mutableSetOf(), mutableSetOf())
            val found = TableInfoReader.read(connection, "item_codes")
            if (expected != found) {
                n01(false, "item_codes(com.elnetra.featuremain.local.data.ItemCodeEntity).\n Expected:\n" + expected + "\n Found:\n" + found)
            } else {
                n01(true, null)
            }
        }
    }
    /**
     * The last two strings are hashes, and the first of them is also written into
     * room_master_table.
     */
    constructor(db: AppLocalDatabase_Impl) : super(1, "e980942be9a6e7074b4f099462af44a8", "400d3acd30dcd7ca4c00f0063de169f7") {
        variant = 0
        this.db = db
    }
    constructor(db: ItemCodeLocalDatabase_Impl) : super(1, "3fa3b95a7b6fa590ab95cd182a7365b7", "5c9e781b2f775a9bdf8da044ecf12acc") {
        variant = 1
        this.db = db
    }
}
