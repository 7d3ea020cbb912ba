/*
 * Turns one captured HTTP exchange into a multi-line log text that opens with a short key line.
 * formMessage first passes the request and response through HttpDataHelper's hide methods, then
 * writes the key from createKey, the request fields and, when a response exists, the response
 * fields. Blank string fields are left out, and bodies longer than their limit are cut. createKey
 * builds the key from the URL or its path, the response code and the throwable's simple class
 * name. Any error while building the text is rethrown in debug mode; otherwise its stack trace is
 * printed and the result is null.
 */
package com.work.networkext.model

import java.net.URL
import java.util.Locale
import kotlin.math.max

/**
 * Http запросы
 * Имеет стандартный вывод фунцией [formMessage]
 *
 * @param isDebug дебажный режим
 */
data class HttpData constructor(
    val id: String,
    val isDebug: Boolean,
    val request: Request,
    val response: Response?
) {

    /**
     * Стандартный вывод http запросов
     *
     * @param config параметры формирования сообщения
     * @param throwable исключения
     * @param addKeyWord слова key в строке
     */
    fun formMessage(config: FormMessageConfig, throwable: Throwable?, addKeyWord: Boolean): String? {
        // Failures anywhere in the block, including in the HttpDataHelper calls, reach the catch
        // below.
        return try {
            // These local copies shadow the properties, so every field printed below comes from
            // them, while the key is built from this@HttpData, the object as given.
            val request = HttpDataHelper.hideRequest(this.request)
            val response = this.response?.let { HttpDataHelper.hideResponse(it) }

            buildString {
                append(createKey(config, this@HttpData, throwable, addKeyWord))
                append("\nrequest:\n")
                append("      url: ${request.url}\n")
                append("      method: ${request.method}\n")
                if (request.contentType.isNotBlank()) {
                    append("      content-type: ${request.contentType}\n")
                }
                if (request.contentLength.isNotBlank()) {
                    append("      content-length: ${request.contentLength}\n")
                }
                // Printed only when a header named x-token, in any letter case, has a non-blank
                // value.
                request.xTokenHeader?.let { xTokenHeader ->
                    if (xTokenHeader.isNotBlank()) {
                        append("      x-token: $xTokenHeader\n")
                    }
                }
                if (request.body.isNotBlank()) {
                    // The limit is never below 32. With maxRequestBodyLength 10 and a 50-character
                    // body, 32 characters are kept and "..." is added; a 20-character body is
                    // printed whole.
                    val maxRequestBodyLength = max(32, config.maxRequestBodyLength)
                    if (request.body.length > maxRequestBodyLength) {
                        val body = request.body.substring(0, maxRequestBodyLength)
                        append("      body (trimmed): $body...\n")
                    } else {
                        append("      body: ${request.body}\n")
                    }
                }
                if (response != null) {
                    append("response:\n")
                    append("      code: ${response.code}\n")
                    if (response.message.isNotBlank()) {
                        append("      message: ${response.message}\n")
                    }
                    append("      time: ${response.time} ms\n")
                    if (response.contentLength.isNotBlank()) {
                        append("      content-length: ${response.contentLength}\n")
                    }
                    if (response.gzippedLength.isNotBlank()) {
                        append("      gzipped-length: ${response.gzippedLength}\n")
                    }
                    if (response.body.isNotBlank()) {
                        // Same floor of 32 as for the request body, applied to
                        // maxResponseBodyLength.
                        val maxResponseBodyLength = max(32, config.maxResponseBodyLength)
                        if (response.body.length > maxResponseBodyLength) {
                            val body = response.body.substring(0, maxResponseBodyLength)
                            append("      body (trimmed): $body...\n")
                        } else {
                            append("      body: ${response.body}\n")
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            // In debug mode the error reaches the caller. Otherwise the log line is simply dropped
            // and null is returned.
            if (isDebug) {
                throw ex
            }
            ex.printStackTrace()
            null
        }
    }


    /**
     * Параметры формирования сообщения
     */
    data class FormMessageConfig(
        /**
         * Показать полный url запроса
         */
        val isFullUrlForKey: Boolean,
        /**
         * Максимальная длина тела запроса
         */
        val maxRequestBodyLength: Int,
        /**
         * Максимальная длина тела ответа
         */
        val maxResponseBodyLength: Int
    )

    /**
     * Запрос
     *
     * @param headers заголовки
     * @property xTokenHeader значение заголовка x-token
     */
    data class Request constructor(
        val url: String,
        val body: String,
        val host: String,
        val method: String,
        val headers: List<Pair<String, String>>,
        val timestamp: Long,
        val sizeBytes: Long,
        val contentType: String,
        val contentLength: String,
        val hiddenJsonFields: List<String>
    ) {
        /**
         * Header names are lowercased with Locale.ROOT, so "X-Token" matches. The first match
         * wins, and no match gives "".
         */
        val xTokenHeader = headers.firstOrNull { it.first.lowercase(Locale.ROOT) == "x-token" }?.second ?: ""
    }

    /**
     * Ответ
     *
     * @param headers заголовки
     * @param body тело ответа
     */
    data class Response constructor(
        val code: Int,
        val time: Long,
        val body: String,
        val message: String,
        val headers: List<Pair<String, String>>,
        val contentLength: String,
        val gzippedLength: String,
        val hiddenJsonFields: List<String>
    )

    companion object {

        /**
         * Создание ключа сообщения
         *
         * @param config параметры формирования сообщения
         * @param httpData http запросы
         * @param throwable исключения
         * @param addKeyWord слова key в строке
         */
        fun createKey(config: FormMessageConfig, httpData: HttpData?, throwable: Throwable?, addKeyWord: Boolean): String {
            // Without data, the key is "empty" or the throwable's simple class name, with "key: "
            // in front when addKeyWord is set.
            if (httpData == null) {
                return if (throwable == null) {
                    if (addKeyWord) "key: empty" else "empty"
                } else {
                    if (addKeyWord) "key: ${throwable::class.java.simpleName}" else throwable::class.java.simpleName
                }
            } else {
                val url = if (config.isFullUrlForKey) {
                    httpData.request.url
                } else {
                    try {
                        URL(httpData.request.url).path?.takeIf { it.isNotBlank() } ?: httpData.request.url
                    } catch (ex: Throwable) {
                        httpData.request.url
                    }
                }
                return buildString {
                    if (addKeyWord) {
                        append("key: $url")
                    } else {
                        append(url)
                    }
                    // The code and the error name are appended with spaces, for example "key:
                    // /api/items 404 IOException".
                    if (httpData.response != null) {
                        append(" ${httpData.response.code}")
                    }
                    if (throwable != null) {
                        append(" ${throwable::class.java.simpleName}")
                    }
                }
            }
        }
    }
}
