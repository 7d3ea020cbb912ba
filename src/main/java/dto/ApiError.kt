package dto

import com.google.gson.annotations.SerializedName

/**
 * The "error" object of a main-API answer.
 */
class ApiError(
    @SerializedName("code")
    private val code: Int? = null,
    @SerializedName("message")
    private val message: String? = null,
) {
    fun code(): Int? = code
    fun message(): String? = message
}
