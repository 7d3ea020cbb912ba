/*
 * Gson search body that sends the query under the key text, along with time shift, language and
 * platform.
 */
package app.request

import com.google.gson.annotations.SerializedName

class SearchRequest(
    @field:SerializedName("time_shift")
    val timeShift: Int,
    @field:SerializedName("lang_id")
    private val langId: Int,
    @field:SerializedName("text")
    private val query: String,
    @field:SerializedName("platforma")
    private val platform: String
)
