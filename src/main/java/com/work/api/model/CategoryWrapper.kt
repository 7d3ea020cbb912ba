/*
 * Wraps one Category, so FullMatch.categories holds wrapper entries.
 */
package com.work.api.model

import java.io.Serializable

data class CategoryWrapper(val category: Category) : Serializable
