/*
 * Gson body holding only the platform, under the key platforma, and a language id.
 */
package app.request

import com.google.gson.annotations.SerializedName

class PlatformLangRequest(
    @SerializedName("platforma")
    private val platform: String,
    @SerializedName("lang_id")
    private val langId: Int
)
