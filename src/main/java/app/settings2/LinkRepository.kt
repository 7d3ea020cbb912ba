/*
 * Gets a LinkModel by id, with null when there is none, and saves one.
 */
package app.settings2

import com.work.app.model.LinkModel

interface LinkRepository {
    fun getLink(id: String): LinkModel?
    fun saveLink(link: LinkModel)
}
