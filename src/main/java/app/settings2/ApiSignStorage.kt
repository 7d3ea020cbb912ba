package app.settings2

import com.work.app.model.CustomApiSign

/**
 * The custom API signature, if one is set.
 */
interface ApiSignStorage {
    fun getApiSign(): CustomApiSign?
}
