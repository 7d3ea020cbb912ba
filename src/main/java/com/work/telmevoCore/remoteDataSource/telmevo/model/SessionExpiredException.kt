/*
 * Re-types a generic API error as session expiry, copying its message, params, system message and
 * status unchanged.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal class SessionExpiredException(
    telmevoApiException: TelmevoApiException
) : TelmevoApiException(
    errorMessage = telmevoApiException.errorMessage,
    errorParams = telmevoApiException.errorParams,
    systemMessage = telmevoApiException.systemMessage,
    status = telmevoApiException.status,
)
