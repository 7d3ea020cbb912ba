package app.mapper

import com.work.app.model.TechInfoItem

/**
 * Extra (debug) items for the tech-info screen; null or absent when the build has none.
 */
interface TechInfoItemsProvider {
    fun getItems(): List<TechInfoItem>?
}
