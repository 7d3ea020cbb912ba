/*
 * Re-types a generic API error as an attempt-limit failure, copying its four fields and adding
 * availableMsAt.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal class TooManyAttemptsException(
    val availableMsAt: Long,
    telmevoApiException: TelmevoApiException
) : TelmevoApiException(
    errorMessage = telmevoApiException.errorMessage,
    errorParams = telmevoApiException.errorParams,
    systemMessage = telmevoApiException.systemMessage,
    status = telmevoApiException.status,
)
