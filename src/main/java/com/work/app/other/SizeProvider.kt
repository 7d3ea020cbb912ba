/*
 * Declares four optional image sizes, each null when an implementation has none, and a
 * Serializable width and height pair that compares by value.
 */
package com.work.app.other

import java.io.Serializable

interface SizeProvider {
    val thumbnailSize: Size?
    val previewSize: Size?
    val coverSize: Size?
    val fullSize: Size?

    class Size(
        val width: Int,
        val height: Int,
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (null == other) return false
            if (other !is Size) return false
            if (width != other.width) return false
            if (height != other.height) return false

            return true
        }

        // Combines both dimensions as 31 * width + height; for Size(2, 3) that is 65, matching
        // equals so equal sizes hash alike.
        override fun hashCode(): Int {
            var result = width.hashCode()
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            return "Size(width=$width, height=$height)"
        }
    }
}
