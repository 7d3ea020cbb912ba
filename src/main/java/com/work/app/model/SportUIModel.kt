/*
 * Ties a sport id to an icon resource and a color, defaulting to SportColorDefault.
 */
package com.work.app.model

class SportUIModel(
        val sportId: Int ,
        val iconResId: Int,
        val sportColor: SportColor = SportColorDefault(),
)
