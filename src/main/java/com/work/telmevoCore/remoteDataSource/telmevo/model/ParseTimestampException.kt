/*
 * Signals a timestamp string that could not be parsed, quoting that string.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal class ParseTimestampException(
    sourceString: String
) : Throwable("Failed to parse timestamp from string \"${sourceString}\"")
