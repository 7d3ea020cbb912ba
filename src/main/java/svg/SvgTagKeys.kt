package svg

import image.ExtraValues

/**
 * Key for an optional string value attached to SVG requests.
 */
internal object SvgTagKeys {
    /**
     * Built with null, which its nullable String type allows.
     */
    val tagKey = ExtraValues.Key<String?>(null)
}
