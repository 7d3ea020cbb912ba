package svg

import coil3.Extras

/**
 * Key for an optional string value attached to SVG requests.
 */
internal object SvgTagKeys {
    /**
     * Built with null, which its nullable String type allows.
     */
    val tagKey = Extras.Key<String?>(null)
}
