/*
 * Clears, loads as a mutable ArrayList, and saves a list of strings.
 */
package app.settings2

interface StringListStorage {
    fun clear()
    fun load(): ArrayList<String>
    fun save(values: List<String>)
}
