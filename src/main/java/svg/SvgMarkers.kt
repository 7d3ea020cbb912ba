package svg

import okio.ByteString.Companion.encodeUtf8

/**
 * Constant SVG markers used when validating file contents.
 */
internal object SvgMarkers {
    /**
     * Both markers are UTF-8 bytes that are matched against the raw bytes of a source.
     */
    val svgTag = "<svg".encodeUtf8()
    val tagStart = "<".encodeUtf8()
}
