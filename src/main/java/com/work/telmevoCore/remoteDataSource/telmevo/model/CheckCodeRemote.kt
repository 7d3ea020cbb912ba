/*
 * Serializable record pairing a token string with a test flag.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

import kotlinx.serialization.Serializable

@Serializable
class CheckCodeRemote(
    val token: String,
    val isTest: Boolean
)
