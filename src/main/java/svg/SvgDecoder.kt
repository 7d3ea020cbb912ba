package svg

import decode.DecodeResult
import decode.Decoder
import decode.ImageSource
import fetch.SourceResult
import kotlinx.coroutines.runInterruptible
import target.request.RequestOptions
import vector.SVG

/**
 * Decodes SVG sources into [SvgPicture]s.
 */
class SvgDecoder(
    private val source: ImageSource,
    private val config: RequestOptions,
    private val enforceRange: Boolean,
    private val animated: Boolean,
    private val cacheable: Boolean,
) : Decoder {

    /**
     * The blocking parse runs interruptibly, so cancelling the coroutine interrupts the parsing
     * thread.
     */
    override suspend fun decode() = runInterruptible {
        decodeSourceResult()
    }

    private fun decodeSourceResult(): DecodeResult {
        // use closes the source once parsing ends, even if parsing throws.
        val svg = source.source().use { SVG.getFromInputStream(it.inputStream()) }

        // Size the picture from the SVG's view box, or from its width and height when it has none.
        val viewBox = svg.root?.viewBox
        // With neither the size is 0 x 0, and fractional sizes truncate, so a width of 24.9
        // becomes 24.
        val width = (viewBox?.width ?: svg.root?.width?.value)?.toInt() ?: 0
        val height = (viewBox?.height ?: svg.root?.height?.value)?.toInt() ?: 0

        return DecodeResult(
            SvgPicture(svg, null, width, height),
            true,
        )
    }

    class Factory : Decoder.Factory {
        private val enforceRange = true
        private val animated = true
        private val cacheable = false

        override fun create(
            result: SourceResult,
            options: RequestOptions,
        ): Decoder? {
            // Always decode if the mime type is SVG.
            // Otherwise, check if the source contains the SVG tag.
            if (result.mimeType != "image/svg+xml") {
                val source = result.source.source()
                // Sources whose first byte is not '<' are rejected without scanning.
                if (!source.rangeEquals(0, SvgMarkers.tagStart)) {
                    return null
                }
                // Search for the SVG tag within the first 1024 bytes.
                val svgTag = SvgMarkers.svgTag
                require(svgTag.size > 0) { "bytes is empty" }
                val firstByte = svgTag[0]
                // For the 4-byte "<svg" tag this is 1020, so any match lies entirely within the
                // first 1024 bytes.
                val toIndex = 1024L - svgTag.size
                var index = -1L
                var fromIndex = 0L
                while (fromIndex < toIndex) {
                    val found = source.indexOf(firstByte, fromIndex, toIndex)
                    // A result of -1 means there is no further '<' in range, and a full tag match
                    // also ends the search.
                    if (found == -1L || source.rangeEquals(found, svgTag)) {
                        index = found
                        break
                    }
                    // Resume after a '<' that did not start the tag, such as the one in "<?xml".
                    fromIndex = found + 1L
                }
                if (index == -1L) {
                    return null
                }
            }

            return SvgDecoder(
                result.source,
                options,
                enforceRange,
                animated,
                cacheable,
            )
        }
    }
}
