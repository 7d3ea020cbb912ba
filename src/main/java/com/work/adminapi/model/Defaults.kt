/*
 * Shared empty category info and tag values, each built with a zero Long.
 */
package com.work.adminapi.model

object Defaults {

		val categoriesInfo = CategoriesInfo(emptySet(), 0L)
		val categoriesTags = CategoriesTags(emptyList(), 0L)
}
