/*
 * Spells out the Room wiring for the item_codes database: the SQL that creates and drops its
 * single table, a schema check that compares the expected columns with the table found on disk, an
 * invalidation tracker for that table, and a DAO made on first use. An open delegate object
 * defines the create, drop, open and validation steps. The type converters come only from the DAO,
 * and the lists of auto-migrations and their specs are empty.
 */
package com.elnetra.featuremain.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.db.DatabaseOpenDelegate
import app.itemcode.db.ItemDao
import app.itemcode.db.ItemCodeDao_Impl
import kotlin.reflect.KClass

/**
 * Room implementation of ItemCodeLocalDatabase; getItemCodeDao returns the same DAO for the life
 * of this object.
 */
@Suppress(
    names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class ItemCodeLocalDatabase_Impl : ItemCodeLocalDatabase() {
    /**
     * Built on first access from getItemCodeDao and then kept, so repeated calls share one
     * ItemCodeDao_Impl bound to this database.
     */
    private val _itemCodeDao: Lazy<ItemDao> = lazy {
        ItemCodeDao_Impl(this)
    }

    /**
     * Describes schema version 1: the object below carries the version, an identity hash and a
     * legacy hash as given.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The first string is also the identity_hash written into room_master_table in
        // createAllTables, so the two must stay equal whenever the schema changes.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
                "dd12d27bbc590685eb45d3269a3e5db6", "5fdd04162daa752b806a5bc29d02f12d") {
            // IF NOT EXISTS lets this run against a file that already has the tables without
            // touching them. id and timeStamp are the only NOT NULL columns, and id is an
            // auto-incremented primary key.
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `item_codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcodeType` INTEGER NOT NULL, `rawValue` TEXT, `urlInfo` TEXT, `email` TEXT, `emailBody` TEXT, `emailSubject` TEXT, `endDateTime` INTEGER, `eventDescription` TEXT, `eventLocation` TEXT, `geoLat` REAL, `geoLng` REAL, `organizer` TEXT, `startDateTime` INTEGER, `title` TEXT, `contactEmail` TEXT, `contactName` TEXT, `contactPhone` TEXT, `countryCode` INTEGER, `favoriteLabel` TEXT, `sms` TEXT, `smsBody` TEXT, `wifiEncryption` INTEGER, `wifiExpiration` INTEGER, `wifiPassword` TEXT, `wifiSsid` TEXT, `contentUri` TEXT, `contentUriType` TEXT, `timeStamp` INTEGER NOT NULL)")
                // The bookkeeping table keeps one row, id 42, whose identity_hash records the
                // schema the file was created with; INSERT OR REPLACE keeps it at one row when
                // repeated.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd12d27bbc590685eb45d3269a3e5db6')")
            }

            // Drops only item_codes; room_master_table stays in place.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `item_codes`")
            }

            // Nothing extra to do after the tables are created.
            public override fun onCreate(connection: SQLiteConnection) {}

            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            // No steps before or after a migration; both hooks are empty.
            public override fun onPreMigrate(connection: SQLiteConnection) {
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected shape of item_codes from the entity, reads the real shape from
            // the connection and compares the two with equals; a difference in columns, foreign
            // keys or indices makes the result invalid.
            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                val _columnsItemCodes: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Column arguments are name, SQL type, not-null flag, position in the primary key
                // (1 for id, 0 for every other column), default value and the source of the column
                // info.
                _columnsItemCodes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("barcodeType", TableInfo.Column("barcodeType", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("rawValue", TableInfo.Column("rawValue", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("urlInfo", TableInfo.Column("urlInfo", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("emailBody", TableInfo.Column("emailBody", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("emailSubject", TableInfo.Column("emailSubject", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("endDateTime", TableInfo.Column("endDateTime", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("eventDescription", TableInfo.Column("eventDescription",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("eventLocation", TableInfo.Column("eventLocation", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("geoLat", TableInfo.Column("geoLat", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("geoLng", TableInfo.Column("geoLng", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("organizer", TableInfo.Column("organizer", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("startDateTime", TableInfo.Column("startDateTime", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("contactEmail", TableInfo.Column("contactEmail", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("contactName", TableInfo.Column("contactName", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("contactPhone", TableInfo.Column("contactPhone", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("countryCode", TableInfo.Column("countryCode", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("favoriteLabel", TableInfo.Column("favoriteLabel", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("sms", TableInfo.Column("sms", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("smsBody", TableInfo.Column("smsBody", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("wifiEncryption", TableInfo.Column("wifiEncryption", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("wifiExpiration", TableInfo.Column("wifiExpiration", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("wifiPassword", TableInfo.Column("wifiPassword", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("wifiSsid", TableInfo.Column("wifiSsid", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("contentUri", TableInfo.Column("contentUri", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemCodes.put("contentUriType", TableInfo.Column("contentUriType", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // timeStamp is the only not-null column besides id; a table on disk where it
                // allows NULL fails the comparison.
                _columnsItemCodes.put("timeStamp", TableInfo.Column("timeStamp", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // Both sets stay empty because the entity declares no foreign keys or indices.
                val _foreignKeysItemCodes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesItemCodes: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoItemCodes: TableInfo = TableInfo("item_codes", _columnsItemCodes,
                        _foreignKeysItemCodes, _indicesItemCodes)
                val _existingItemCodes: TableInfo = read(connection, "item_codes")
                // On a mismatch the message gives the expected table info and then the info found,
                // each after its own heading line.
                if (!_infoItemCodes.equals(_existingItemCodes)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                    |item_codes(com.elnetra.featuremain.data.ItemCode).
                    | Expected:
                    |""".trimMargin() + _infoItemCodes + """
                    |
                    | Found:
                    |""".trimMargin() + _existingItemCodes)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return DatabaseOpenDelegate(this)
    }

    /**
     * Tracks changes to item_codes only; there are no shadow tables or views to map.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "item_codes")
    }

    /**
     * Reports the converters the DAO needs, keyed by the DAO interface, and takes the list from
     * ItemCodeDao_Impl.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ItemDao::class, ItemCodeDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list: there are no auto-migrations, and the schema is at version 1.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
            AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the lazily created DAO; the first call constructs it.
     */
    public override fun getItemCodeDao(): ItemDao = _itemCodeDao.value

    /**
     * Clears the rows of item_codes, the one table this database declares, and passes false as the
     * foreign-key flag to match a table without foreign keys.
     */
    public override fun clearAllTables() {
        super.performClear(false, "item_codes")
    }

    /**
     * Lets other code start invalidation tracking on a connection it opened, the same step onOpen
     * takes.
     */
    fun handleOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
