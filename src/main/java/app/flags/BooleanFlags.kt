/*
 * Two String? extensions, both parsing through BoolParser.parse, null receiver included.
 */
package app.flags

import app.util.BoolParser

fun String?.mapToBoolean(): Boolean = BoolParser.parse(this)

fun String?.parseBoolean(): Boolean = BoolParser.parse(this)
