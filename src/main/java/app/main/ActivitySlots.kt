/*
 * Holds four mutable Size slots exposed as SizeProvider sizes: first is the thumbnail, second the
 * cover, third the preview and fourth the full size; an unset slot yields null.
 */
package app.main

import com.work.app.other.SizeProvider
import com.work.app.other.SizeProvider.Size

class ActivitySlots : SizeProvider {
    var first: Size? = null
    var second: Size? = null
    var third: Size? = null
    var fourth: Size? = null

    override val thumbnailSize: Size?
        get() = first
    override val fullSize: Size?
        get() = fourth
    override val coverSize: Size?
        get() = second
    override val previewSize: Size?
        get() = third


}
