/*
 * Provides a mutable ArrayList of strings through its single list method.
 */
package app.settings2

interface ListSource {
    fun list(): ArrayList<String>
}
