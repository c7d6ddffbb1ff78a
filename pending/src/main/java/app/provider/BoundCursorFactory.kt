/*
 * Supplies SQLite cursors whose query has its arguments bound from the BindingQuery currently in
 * the shared MultiHolder, so the holder must hold that query before the database asks this factory
 * for a cursor.
 */
package app.provider

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import query.BindingQuery
import sqlite.SqlProgram

class BoundCursorFactory(private val holder: MultiHolder) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        val query = query!!
        val program: SqlProgram = QueryProgram(query)
        val args = holder.ref.value as BindingQuery
        val types = args.bindingTypes
        // Starts at 1 because SQLite parameter indices are 1-based, so slot 0 of each array is
        // never read. Unknown type codes leave that parameter unbound, and a null blob or string
        // slot throws.
        for (i in 1 until types.size) {
            when (types[i]) {
                4 -> program.bindBlob(i, args.blobBindings[i]!!)
                1 -> program.bindLong(i, args.longBindings[i])
                2 -> program.bindDouble(i, args.doubleBindings[i])
                5 -> program.bindNull(i)
                3 -> program.bindString(i, args.stringBindings[i]!!)
                else -> { } // no-op
            }
        }
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
