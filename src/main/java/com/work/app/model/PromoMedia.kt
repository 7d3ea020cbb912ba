/*
 * Wraps banner and stories media from the admin API with an optional local preview path, exposing
 * one id, time window and display targets so callers handle both kinds alike.
 */
package com.work.app.model

import com.work.adminapi.model.media.DisplayIn
import com.work.adminapi.model.media.Media

import java.io.Serializable

sealed class PromoMedia : Serializable {

    abstract val id: String
    abstract val endsIt: Long
    abstract val startsAt: Long
    abstract val displayIn: Set<DisplayIn>

    data class Banner(
        val source: Media.Banner,
        val previewFilePath: String?
    ) : PromoMedia(), Serializable {

        // Set from source at construction and outside the constructor, so equality, hashCode and
        // copy depend only on source and previewFilePath.
        override val id = source.id
        override val endsIt = source.endsIt
        override val startsAt = source.startsAt
        override val displayIn = source.displayIn
    }

    data class Stories(
        val source: Media.Stories,
        val previewFilePath: String?
    ) : PromoMedia(), Serializable {

        override val id = source.id
        override val endsIt = source.endsIt
        override val startsAt = source.startsAt
        override val displayIn = source.displayIn
    }
}
