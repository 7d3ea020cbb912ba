/*
 * Bundles a match, a second Match called baseMatch, and wrapped categories.
 */
package com.work.api.model

import java.io.Serializable

data class FullMatch(
        val match: Match,
        val baseMatch: Match,

        val categories: List<CategoryWrapper>
) : Serializable
