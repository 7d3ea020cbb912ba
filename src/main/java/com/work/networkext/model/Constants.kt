package com.work.networkext.model

/**
 * Заголовок включающий скрытие полей тела запроса.
 */
const val HEADER_HIDE_REQUEST_JSON_FIELDS = "X-INTERNAL-HREQJF"

/**
 * Заголовок включающий скрытие полей тела ответа.
 *
 * [HEADER_HIDE_REQUEST_JSON_FIELDS]
 */
const val HEADER_HIDE_RESPONSE_JSON_FIELDS = "X-INTERNAL-HRESPJF"

/**
 * Заголовок идентификатора запроса
 *
 * [HEADER_HIDE_REQUEST_JSON_FIELDS]
 */
const val HEADER_REQUEST_ID = "X-INTERNAL-REQUEST-ID"
