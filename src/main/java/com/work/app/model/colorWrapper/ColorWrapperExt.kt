/*
 * Shorthands that wrap an Int as a color resource or a theme attribute.
 */
package com.work.app.model.colorWrapper

fun Int.toResCW(): ColorWrapper {
    return ResColorWrapper(this)
}

fun Int.toAttrCW(): ColorWrapper {
    return AttrColorWrapper(this)
}
