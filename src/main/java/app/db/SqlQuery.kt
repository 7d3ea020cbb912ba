package app.db

/**
 * A query whose sql may hold ? placeholders that bindTo fills.
 */
interface SqlQuery {
    val sql: String

    fun bindTo(statement: SqlBindable)
}
