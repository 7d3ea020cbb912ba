/*
 * Binds typed values to numbered parameters of a closeable statement; bindBlob takes its index
 * last.
 */
package app.db

import java.io.Closeable

interface SqlBindable : Closeable {

    fun bindDouble(index: Int, double: Double)

    fun bindLong(index: Int, value: Long)

    fun bindBlob(value: ByteArray, index: Int)

    fun bindNull(index: Int)

    fun bindString(index: Int, value: String)
}
