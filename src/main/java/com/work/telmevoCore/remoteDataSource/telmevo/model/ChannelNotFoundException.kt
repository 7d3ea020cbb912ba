/*
 * Internal throwable whose message comes only from the constructor and may be null.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

internal class ChannelNotFoundException(override val message: String?) : Throwable()
