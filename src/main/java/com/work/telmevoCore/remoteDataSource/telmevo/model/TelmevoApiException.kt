package com.work.telmevoCore.remoteDataSource.telmevo.model

import kd.y_2

/**
 * errorMessage also becomes the Throwable message; any of the four fields may be null.
 */
internal open class TelmevoApiException(
    val errorMessage: String?,
    val errorParams: y_2?,
    val systemMessage: String?,
    val status: Int?,
) : Throwable(errorMessage)
