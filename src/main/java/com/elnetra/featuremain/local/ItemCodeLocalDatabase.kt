/*
 * Declares the Room database that stores item_codes rows at schema version 1 and hands out its
 * DAO; callers get a database object from getInstance.
 */
package com.elnetra.featuremain.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.itemcode.db.ItemCodeEntity
import app.itemcode.db.ItemDao

@Database(
    entities = [ItemCodeEntity::class],
    version = 1,
    exportSchema = true
)
abstract class ItemCodeLocalDatabase : RoomDatabase() {
    companion object {
        /**
         * Builds a new database object on each call from the application context, with main-thread
         * queries allowed.
         */
        fun getInstance(context: Context): ItemCodeLocalDatabase {
            val appContext = context.applicationContext
            return Room.databaseBuilder(
                appContext,
                ItemCodeLocalDatabase::class.java,
                "item_code.db"
            )
                .allowMainThreadQueries()
                .build()
        }
    }

    abstract fun getItemCodeDao(): ItemDao
}
