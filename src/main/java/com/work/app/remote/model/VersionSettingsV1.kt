/*
 * Holds one set of version settings: two nullable string-to-string post URL maps, the latest APK
 * size and version name, and three integer version codes.
 */
package com.work.app.remote.model

import com.work.app.model.UpdateDescription

data class VersionSettingsV1(
    val siteUrl: String,
    val postUrlLangMap: Map<String, String>?,
    val postsUrlLangMap: Map<String, String>?,
    val latestApkSize: String,
    val updateDescription: UpdateDescription,
    val minimalAppVersionCode: Int,
    val recommendedAppVersionCode: Int,
    val latestAppVersionCode: Int,
    val latestAppVersionName: String,
)
