/*
 * A named group of tech info items, the name held as a TextWrapper.
 */
package com.work.app.model

import com.work.app.model.textWrapper.TextWrapper

data class TechInfoCategory(
    val name: TextWrapper,
    val techInfoItems: List<TechInfoItem>
)
