/*
 * A view record for one story id: a count plus the first and last seen times.
 */
package com.work.app.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Gson uses the SerializedName keys, while kotlinx serialization uses the property names.
 */
@Serializable
data class SeenStories(
    @SerializedName("id")
    val id: String,
    @SerializedName("seen_count")
    val seenCount: Int,
    @SerializedName("last_seen")
    val lastSeenTimestampMs: Long,
    @SerializedName("first_seen")
    val firstSeenTimestampMs: Long,
) : JavaSerializable
