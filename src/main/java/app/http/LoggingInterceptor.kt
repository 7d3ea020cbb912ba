/*
 * Captures a text snapshot of each request and response marked with an X-INTERNAL-REQUEST-ID
 * header and hands it to HttpDataStorage, leaving unmarked requests untouched. intercept gathers
 * the request details before proceeding, then times the call and describes the response, handing
 * body reading to readResponseBody and text detection to isPlainText. Bodies whose
 * Content-Encoding is anything other than identity or gzip are not read. If the call throws, a
 * record without a response is saved and the throwable is rethrown.
 */
package app.http

import com.work.networkext.model.HttpData
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import app.storage.HttpDataStorage
import util.ExceptionUtils
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset

class LoggingInterceptor(
    val debug: Boolean,
    val httpDataStorage: HttpDataStorage
) : Interceptor {
    companion object {
        val UTF_8: Charset = Charset.forName("UTF-8")

        /**
         * Judges text by copying at most the first 64 bytes and decoding up to 16 code points; any
         * ISO control character that is not whitespace marks it binary. A 10-byte buffer copies 10
         * bytes, an empty one passes as text, and the source buffer itself is not consumed.
         */
        fun isPlainText(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64) buffer.size else 64L
                buffer.copyTo(prefix, 0, byteCount)
                // 只看前 16 个 codepoint
                for (i in 0 until 16) {
                    if (prefix.exhausted()) break
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (_: EOFException) {
                return false
            }
        }

        /**
         * Splits a comma list, trims the items and drops blank ones: " a, ,b " gives [a, b]; null
         * or blank input gives an empty list.
         */
        fun parseList(value: String?): List<String> {
            if (value.isNullOrBlank()) {
                return emptyList()
            }
            val parts = value.split(",")
            val result = ArrayList<String>()
            var index = 0
            while (index < parts.size) {
                val item = parts[index].trim().toString()
                if (!item.isBlank()) {
                    result.add(item)
                }
                index++
            }
            return result
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val internalRequestId = request.headers["X-INTERNAL-REQUEST-ID"]
        if (internalRequestId.isNullOrBlank()) {
            return chain.proceed(request)
        }

        // The field lists for the saved record come from two more internal headers; absent headers
        // give empty lists.
        val requestJsonFieldList = parseList(request.headers["X-INTERNAL-HREQJF"])
        val responseJsonFieldList = parseList(request.headers["X-INTERNAL-HRESPJF"])

        val requestBody = request.body
        // A negative (unknown) length becomes null, which is saved as 0L with an empty length
        // string; 120 stays 120 and "120".
        val requestBodyContentLength = requestBody?.contentLength()?.takeIf { it >= 0 }
        val requestBodyMediaType = requestBody?.contentType()?.toString().orEmpty()
        val requestBodyContentLengthString = requestBodyContentLength?.toString().orEmpty()

        var requestBodyDetail = ""
        val rawReqContentEncoding = request.headers["Content-Encoding"]
        if (requestBody != null) {
            val unsupportedEncoding = rawReqContentEncoding != null
                && !rawReqContentEncoding.equals("identity", true)
                && !rawReqContentEncoding.equals("gzip", true)
            if (unsupportedEncoding) {
                requestBodyDetail = "encoded body omitted"
            } else {
                try {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    // The charset comes from the media type and defaults to UTF-8; the text is
                    // kept only if its first bytes look plain.
                    val formatCharset = requestBody.contentType()?.charset(UTF_8) ?: UTF_8
                    requestBodyDetail = if (isPlainText(buffer)) {
                        buffer.readString(formatCharset)
                    } else {
                        "binary byte body omitted"
                    }
                } catch (e: IOException) {
                    // A write failure stores the text from ExceptionUtils.stackTraceOf as the
                    // detail instead of a body.
                    requestBodyDetail = ExceptionUtils.stackTraceOf(e)
                }
            }
        }

        val reqUrl = request.url.toString()
        val reqHost = request.url.host

        val reqHeaders = ArrayList<Pair<String, String>>(10)
        // The request headers are copied in order, duplicates included, before the call proceeds.
        for (nameValue in request.headers) { // Headers 实现 Iterable 返回 Pair[String,String]
            reqHeaders.add(nameValue)
        }

        // tookTime spans only chain.proceed, so it includes any later interceptors and the network
        // exchange.
        val startTime = System.currentTimeMillis()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (t: Throwable) {
            // A failed call still saves the request part with a null response before rethrowing
            // the same throwable.
            httpDataStorage.save(HttpData(internalRequestId, debug,
                HttpData.Request(reqUrl, requestBodyDetail, reqHost, request.method, reqHeaders, startTime, requestBodyContentLength ?: 0L, requestBodyMediaType, requestBodyContentLengthString, requestJsonFieldList),
                null))
            throw t
        }

        val tookTime = System.currentTimeMillis() - startTime

        var respSize = "unknown-length"

        var respBodyDetail = ""
        var respGzipInfo = ""
        val responseBody = response.body
        // A missing body is treated like an unknown length: -1 keeps respSize as "unknown-length",
        // while 2048 gives "2048-byte".
        val respContentLength = if (responseBody == null) -1L else responseBody.contentLength()
        if (respContentLength != -1L) {
            respSize = "$respContentLength-byte"
        }
        // Responses that promise no body, such as a reply to HEAD or a 204, are logged as having
        // none.
        if (response.promisesBody()) {
            if (responseBody == null) {
                respBodyDetail = "has no body"
            } else {
                val encoding = response.headers["Content-Encoding"]
                val unsupportedEncoding = encoding != null
                    && !encoding.equals("identity", true)
                    && !encoding.equals("gzip", true)
                if (unsupportedEncoding) {
                    respBodyDetail = "encoded body omitted"
                } else {
                    // The first element is the body text and the second is the size note.
                    val bodyResult = readResponseBody(responseBody, response, respContentLength)
                    respBodyDetail = bodyResult.first
                    respGzipInfo = bodyResult.second
                }
            }
        } else {
            respBodyDetail = "has no body"
        }

        val headers = ArrayList<Pair<String, String>>(10)
        for (nameValue in response.headers) {
            headers.add(nameValue)
        }

        val httpData = HttpData(internalRequestId, debug,
            HttpData.Request(reqUrl, requestBodyDetail, reqHost, request.method, reqHeaders, startTime, requestBodyContentLength ?: 0L, requestBodyMediaType, requestBodyContentLengthString, requestJsonFieldList),
            HttpData.Response(response.code, tookTime, respBodyDetail, response.message, headers, respSize, respGzipInfo, responseJsonFieldList))
        httpDataStorage.save(httpData)
        return response
    }

    /**
     * Buffers the whole body without consuming it, so the caller can still read the response. It
     * gunzips a copy when the body is gzip, then returns the text and a size note.
     */
    private fun readResponseBody(body: ResponseBody, response: Response, contentLength: Long): Pair<String, String> {
        var charset = UTF_8
        var gzipInfo = ""
        try {
            val source = body.source()
            // request(Long.MAX_VALUE) pulls the entire body into the source buffer; reaching the
            // end of the stream first is not treated as an error here.
            source.request(java.lang.Long.MAX_VALUE)
            var buffer = source.buffer

            var gzippedLength: Long? = null
            val encoding = response.headers["Content-Encoding"]
            if ("gzip".equals(encoding, ignoreCase = true)) {
                // gzippedLength keeps the compressed size, and decoding a clone leaves the
                // buffered gzip bytes intact for the caller.
                gzippedLength = buffer.size
                GzipSource(buffer.clone()).use { gzipSource ->
                    val decoded = Buffer()
                    decoded.writeAll(gzipSource)
                    buffer = decoded
                }
            }

            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF_8) ?: charset
            }

            // A binary body returns a placeholder with the decoded size and no gzip note.
            if (!isPlainText(buffer)) {
                return Pair("""(binary ${buffer.size} -byte body omitted)""", "")
            }
            // For 300 gzipped bytes that expand to 1200, the note reads "(1200 -byte, 300
            // -gzipped-byte body)".
            gzipInfo = if (gzippedLength != null) {
                """(${buffer.size} -byte, $gzippedLength -gzipped-byte body)"""
            } else {
                """(${buffer.size} -byte body)"""
            }
            // A declared length of 0 skips decoding, while -1 (unknown) still decodes; reading
            // from a clone keeps the buffer whole.
            val bodyDetail = if (contentLength != 0L) {
                try {
                    buffer.clone().readString(charset)
                } catch (t: Throwable) {
                    ExceptionUtils.stackTraceOf(t)
                }
            } else {
                "responseContentLength == 0"
            }
            return Pair(bodyDetail, gzipInfo)
        } catch (t: Throwable) {
            // Any failure returns the stack-trace text along with whatever gzip note was set so
            // far.
            return Pair(ExceptionUtils.stackTraceOf(t), gzipInfo)
        }
    }
}
