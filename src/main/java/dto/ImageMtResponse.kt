package dto

/**
 * The status part of a main-API answer: an error object, a numeric code with its message, and a
 * text status code with its message. Zero or missing means success.
 */
interface ImageMtResponse {
    fun error(): ApiError?
    fun code(): Int?
    fun message(): String?
    fun statusCode(): String?
    fun statusMessage(): String?
}
