/*
 * Re-types a generic API error as a wrong-code failure, copying all four of its fields and adding
 * leftAttempt.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal class IncorrectCodeException(
    val leftAttempt: Int,
    telmevoApiException: TelmevoApiException
) : TelmevoApiException(
    errorMessage = telmevoApiException.errorMessage,
    errorParams = telmevoApiException.errorParams,
    systemMessage = telmevoApiException.systemMessage,
    status = telmevoApiException.status,
)
