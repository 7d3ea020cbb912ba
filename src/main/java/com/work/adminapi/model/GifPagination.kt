/*
 * Page position for GIF results, where isEnd is fixed at construction as true only when
 * currentPage equals totalPages.
 */
package com.work.adminapi.model

import java.io.Serializable

data class GifPagination(
    val totalPages: Int,
    val currentPage: Int
) : Serializable {
    val isEnd: Boolean = currentPage == totalPages
}
