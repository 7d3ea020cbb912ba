/*
 * Maps an input string to a new string, or to null when there is no result.
 */
package com.work.app.other

interface StringTransformer {
    fun transform(input: String): String?
}
