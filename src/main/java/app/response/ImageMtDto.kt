package app.response

import com.google.gson.annotations.SerializedName

/**
 * The event-centre page of /api/mt/img_mt/.
 */
class ImageMtDto(
    @SerializedName("url")
    val url: String? = null,
)
