/*
 * Pairs a splash screen's bitmap and metadata with its current shown count.
 */
package com.work.app.model

import android.graphics.Bitmap

class LocalSplashScreenWrapper(
	val bitmap: Bitmap,
	val screen: LocalSplashScreen,
	val shownCount: Int
)
