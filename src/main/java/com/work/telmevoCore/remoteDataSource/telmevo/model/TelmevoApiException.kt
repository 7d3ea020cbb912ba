/*
 * Base error for server failures, where errorMessage also becomes the Throwable message, so that
 * message may be null.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

import kotlinx.serialization.json.JsonObject

internal open class TelmevoApiException(
    val errorMessage: String?,
    val errorParams: JsonObject?,
    val systemMessage: String?,
    val status: Int?,
) : Throwable(errorMessage)
