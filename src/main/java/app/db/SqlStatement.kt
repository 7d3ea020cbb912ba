/*
 * A bindable statement that also runs as a single-long query or an Int-returning update.
 */
package app.db

interface SqlStatement : SqlBindable {

    fun simpleQueryForLong(): Long

    fun executeUpdateDelete(): Int

}
