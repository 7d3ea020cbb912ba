/*
 * Holds one main-API answer as Gson reads it. The status fields come out through the
 * ImageMtResponse accessors, and the "data" value, typed by T, comes out through payload().
 */
package app.response

import com.google.gson.annotations.SerializedName
import dto.ApiError
import dto.ImageMtResponse

/**
 * Envelope of every wrapped main-API answer: the status fields and the data under "data".
 */
class ApiResponse<out T>(
    @SerializedName("error")
    private val error: ApiError? = null,
    @SerializedName("code")
    private val code: Int? = null,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("status_code")
    private val statusCode: String? = null,
    @SerializedName("status_message")
    private val statusMessage: String? = null,
    @SerializedName("data")
    private val payload: T? = null,
) : ImageMtResponse {
    override fun error(): ApiError? = error
    override fun code(): Int? = code
    override fun message(): String? = message
    override fun statusCode(): String? = statusCode
    override fun statusMessage(): String? = statusMessage
    /**
     * Not part of ImageMtResponse, so code that holds only that interface can check the status but
     * cannot read the data. It returns null when "data" is missing or null.
     */
    fun payload(): T? = payload
}
