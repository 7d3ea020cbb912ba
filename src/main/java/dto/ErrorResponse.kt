/*
 * Gson fills the private fields from the body by their SerializedName keys, and the getters expose
 * them unchanged. Any key missing from the body leaves its field null. No method here chooses
 * between the alternative names, so a caller has to check them itself.
 */
package dto

import com.google.gson.annotations.SerializedName

/**
 * Error body of the admin API, read with Gson. Servers put the code, status and message under
 * different names, at the top level or inside "details".
 */
class ErrorResponse(
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("status")
    private val status: String? = null,
    @SerializedName("error_code")
    private val errorCode: String? = null,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("reason")
    private val reason: String? = null,
    @SerializedName("error")
    private val errorText: String? = null,
    @SerializedName("details")
    private val details: Details? = null,
) {
    /**
     * These are plain reads of the parsed fields. Code and status are typed String, and Gson's
     * string adapter also accepts a JSON number, so a code sent as 404 reads back as "404".
     */
    fun code(): String? = code
    fun status(): String? = status
    fun errorCode(): String? = errorCode
    fun message(): String? = message
    fun description(): String? = description
    fun reason(): String? = reason
    fun errorText(): String? = errorText
    fun details(): Details? = details

    /**
     * Mirrors the top-level alternatives inside the "details" object and adds type, hint and text.
     * The field stays null when the body has no details object.
     */
    class Details(
        @SerializedName("code")
        private val code: String? = null,
        @SerializedName("status")
        private val status: String? = null,
        @SerializedName("type")
        private val type: String? = null,
        @SerializedName("message")
        private val message: String? = null,
        @SerializedName("description")
        private val description: String? = null,
        @SerializedName("hint")
        private val hint: String? = null,
        @SerializedName("text")
        private val text: String? = null,
    ) {
        fun code(): String? = code
        fun status(): String? = status
        fun type(): String? = type
        fun message(): String? = message
        fun description(): String? = description
        fun hint(): String? = hint
        fun text(): String? = text
    }
}
