/*
 * Each function returns a new ApiUrls in which only one entry's url is replaced, keeping its id,
 * name and order; the receiver is not changed.
 */
package com.work.app.model

fun ApiUrls.changeAdminApiUrl(url: String) = copy(adminApiUrl = adminApiUrl.copy(url = url))
fun ApiUrls.changeClickHouseApiUrl(url: String) = copy(clickHouseApiUrl = clickHouseApiUrl.copy(url = url))
fun ApiUrls.changeIpInfoApiUrl(url: String) = copy(ipInfoApiUrl = ipInfoApiUrl.copy(url = url))
/**
 * Only this function accepts null, so it can reset the JS-checker url to its default unset state.
 */
fun ApiUrls.changeJsCheckerApiUrl(url: String?) = copy(jsCheckerApiUrl = jsCheckerApiUrl.copy(url = url))
fun ApiUrls.changeMainApiUrl(url: String) = copy(mainApiUrl = mainApiUrl.copy(url = url))
fun ApiUrls.changeBrareRexApiUrl(url: String) = copy(brareRexApiUrl = brareRexApiUrl.copy(url = url))
fun ApiUrls.changeVideoApiUrl(url: String) = copy(videoApiUrl = videoApiUrl.copy(url = url))
