package app.util

import app.response.ApiResponse
import result.ResultUnwrapper

/**
 * The data, or default when the answer failed or has no data.
 */
fun <T> ApiResponse<T>.unwrap(default: T): T = ResultUnwrapper.unwrap(this, default)

/**
 * The data; a failed answer or missing data throws.
 */
fun <T> ApiResponse<T>.unwrap(): T = ResultUnwrapper.unwrapOrThrow(this)

/**
 * The data, or default when the answer failed or has no data.
 */
fun <T> ApiResponse<T>.unwrapOr(default: T): T = ResultUnwrapper.unwrap(this, default)
