/*
 * Where remote config came from, each with a short display label.
 */
package com.work.app.model

enum class RemoteConfigSource(
    val uiName: String
) {
    DEFAULT(uiName = "DEFAULT"), REMOTE_FROM_FB(uiName = "RFF"), CACHED_FROM_ADMIN(uiName = "CFA"), REMOTE_FROM_ADMIN(uiName = "RFA")
}
