/*
 * Signals a server response lacking one named field, which the message quotes.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal data class NoResponseFieldException(
    val fieldName: String
) : Throwable("There is no \"${fieldName}\" in the response from the server")
