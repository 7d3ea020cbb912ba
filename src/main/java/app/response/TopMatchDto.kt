package app.response

import com.google.gson.annotations.SerializedName

/**
 * A top match of /api/topmatches/, of which only the id is read.
 */
class TopMatchDto(
    @SerializedName("id")
    val id: String? = null,
)
