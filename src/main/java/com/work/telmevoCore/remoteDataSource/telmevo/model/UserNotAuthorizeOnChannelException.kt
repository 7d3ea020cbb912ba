/*
 * Re-types a generic API error for a user not authorized on a channel, copying all four fields
 * unchanged.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal class UserNotAuthorizeOnChannelException(
    telmevoApiException: TelmevoApiException
) : TelmevoApiException(
    errorMessage = telmevoApiException.errorMessage,
    errorParams = telmevoApiException.errorParams,
    systemMessage = telmevoApiException.systemMessage,
    status = telmevoApiException.status,
)
