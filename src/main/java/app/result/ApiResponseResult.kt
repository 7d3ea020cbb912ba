package app.result

import app.response.ApiResponse
import result.ResultUnwrapper

/**
 * The data, or default when the answer failed or has no data.
 */
fun <T> ApiResponse<T>.getOrDefault(default: T): T = ResultUnwrapper.unwrap(this, default)
