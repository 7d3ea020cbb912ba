/*
 * Returns a File for two ints, a name and an extension, or null.
 */
package app.settings2

import java.io.File

interface FileSource {
    fun file(first: Int, second: Int, name: String, extension: String): File?
}
