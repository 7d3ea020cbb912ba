package com.work.app.other

import Qc.b0_2

import com.work.app.model.ApiUrls

object ApiUrlsHolder {
    private val urls = b0_2.a(ApiUrls())
    /**
     * Same object as urls, so readers see each value passed to setUrls.
     */
    val urlsAlias = urls

    fun setUrls(value: ApiUrls) {
        urls.g(null, value)
    }
}
