/*
 * Holds one ApiUrl per backend endpoint, each with a fixed id, display name and order, and a url
 * that starts as null. The extension functions in ApiUrlsExt change one url by copying the whole
 * object.
 */
package com.work.app.model

import java.io.Serializable

data class ApiUrls constructor(
    val mainApiUrl: ApiUrl = ApiUrl(id = "main_api_id", name = "Main api url", url = null, order = 10),
    val adminApiUrl: ApiUrl = ApiUrl(id = "admin_api_id", name = "Admin api url", url = null, order = 20),
    val videoApiUrl: ApiUrl = ApiUrl(id = "video_api_id", name = "Video api url", url = null, order = 30),
    val ipInfoApiUrl: ApiUrl = ApiUrl(id = "ip_info_api_id", name = "IP-info api url", url = null, order = 80),
    val jsCheckerApiUrl: ApiUrl = ApiUrl(
        id = "js_checker_api_id",
        name = "JS-checker api url",
        url = null,
        order = 100
    ),
    val brareRexApiUrl: ApiUrl = ApiUrl(id = "teams_logo_api_id", name = "Skaut api url", url = null, order = 31),
    val clickHouseApiUrl: ApiUrl = ApiUrl(id = "click_house_api_id", name = "ClickHouse api url", url = null, order = 65)
) : Serializable {
    /**
     * This list is built in the constructor, so each copy gets a fresh list. Entries follow
     * declaration order, not the order field (10, 20, 30, 80, 31, 100, 65).
     */
    val all: List<ApiUrl> = listOf(mainApiUrl, adminApiUrl, videoApiUrl, ipInfoApiUrl, brareRexApiUrl, jsCheckerApiUrl, clickHouseApiUrl)
}
