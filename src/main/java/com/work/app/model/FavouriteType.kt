/*
 * Favourite types, each with a serverKey string; FAVOURITE maps to "favorite".
 */
package com.work.app.model

enum class FavouriteType(val serverKey: String) {
    LITE("lite"),
    FULL("full"),
    FAVOURITE("favorite")
}
