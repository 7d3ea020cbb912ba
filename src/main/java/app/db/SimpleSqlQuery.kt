/*
 * Wraps a fixed SQL string as a query that binds no arguments.
 */
package app.db

class SimpleSqlQuery(override val sql: String) : SqlQuery {
    override fun bindTo(statement: SqlBindable) {

    }

    class Marker
}
