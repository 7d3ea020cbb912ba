/*
 * Process-wide observable ApiUrls, starting from defaults; urlsAlias is the same flow instance, so
 * both names see each update.
 */
package com.work.app.other

import kotlinx.coroutines.flow.MutableStateFlow

import com.work.app.model.ApiUrls

object ApiUrlsHolder {
    val urls = MutableStateFlow(ApiUrls())
    val urlsAlias = urls

    fun setUrls(value: ApiUrls) {
        urls.value = value
    }
}
