/*
 * Holds an API sign that callers set directly and returns it through ApiSignStorage.
 */
package app.storage

import app.settings2.ApiSignStorage
import com.work.app.model.CustomApiSign

class ApiSignHolder : ApiSignStorage {

    @JvmField
    var apiSign: CustomApiSign? = null

    override fun getApiSign(): CustomApiSign? = apiSign
}
