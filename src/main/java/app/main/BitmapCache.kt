/*
 * Process-wide map from string keys to bitmap drawables, shared through a singleton.
 */
package app.main

import android.graphics.drawable.BitmapDrawable

object BitmapCache {
    val cache = HashMap<String, BitmapDrawable>()
}
