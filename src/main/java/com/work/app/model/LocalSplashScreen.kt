package com.work.app.model

import java.io.File
import java.io.Serializable

/**
 * Model, describes local downloaded splash screen, which can be displayed to user
 */
data class LocalSplashScreen(
	val id: String,
	val file: File,
	val endsIn: Long,
	val startsAt: Long,
	val urlHashCode: String,
	val maxShownCount: Int
) : Serializable
