/*
 * Declares a closeable database handle with exclusive or non-exclusive transactions that are
 * marked successful and then ended, queries returning a nullable Cursor (optionally with a
 * CancellationSignal), raw SQL execution and statement compiling.
 */
package app.db

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import java.io.Closeable

interface SupportDatabase : Closeable {
    fun beginTransaction()
    fun query(query: SqlQuery): Cursor?
    fun setTransactionSuccessful()
    fun endTransaction()
    fun isOpen(): Boolean
    fun beginTransactionNonExclusive()
    @Throws(SQLException::class) fun execSQL(sql: String)
    fun inTransaction(): Boolean
    fun queryWithSignal(query: SqlQuery, signal: CancellationSignal?): Cursor?
    fun compileStatement(sql: String): SqlStatement
}
