package app.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The rotator's answer: the main-API URL the app should use now; absent when it names none.
 */
data class AppInfo(
    @SerializedName("url") val url: String?
)
