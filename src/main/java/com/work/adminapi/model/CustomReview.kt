/*
 * A review for a section, holding a comment and keyed integer ratings, with an optional user who
 * wrote it.
 */
package com.work.adminapi.model

import java.io.Serializable

data class CustomReview(
        val user: User?,
        val section: String,
        val comment: String,
        val ratings: List<Rating>,
) : Serializable {

        data class Rating(
                val key: String,
                val value: Int
        ) : Serializable

        /**
         * Login is the only user field that cannot be null.
         */
        data class User(
                val name: String?,
                val login: String,
                val encryptedEmail: String?,
                val encryptedPhone: String?,
        ) : Serializable
}
