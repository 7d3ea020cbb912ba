/*
 * Signals a server response whose data is absent, using a fixed message.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal class NoResponseDataException : Throwable("There is no data in the response from the server")
