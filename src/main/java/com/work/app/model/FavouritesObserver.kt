/*
 * Three observer kinds, told apart by subclass, each with a string id.
 */
package com.work.app.model

import java.util.UUID

sealed class FavouritesObserver private constructor() {
    abstract val id: String

    /**
     * Each factory assigns a fresh random UUID, so two created observers of one kind are not equal
     * as data classes.
     */
    companion object {
        fun createOften(): FavouritesObserver = Often(UUID.randomUUID().toString())
        fun createSoSo(): FavouritesObserver = SoSo(UUID.randomUUID().toString())
        fun createRarely(): FavouritesObserver = Rarely(UUID.randomUUID().toString())
    }

    data class Often(override val id: String) : FavouritesObserver()
    data class SoSo(override val id: String) : FavouritesObserver()
    data class Rarely(override val id: String) : FavouritesObserver()
}
