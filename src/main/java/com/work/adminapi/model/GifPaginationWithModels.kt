/*
 * Pairs one page of GIF models with the pagination state that describes that page.
 */
package com.work.adminapi.model

import java.io.Serializable

data class GifPaginationWithModels(
    val models: List<GifModel>,
    val pagination: GifPagination
) : Serializable
