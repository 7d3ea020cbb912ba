/*
 * Reads float attributes from a vector XML element and accumulates the configuration-change bits
 * of every TypedArray it reads from.
 */
package app.vector

import V.k_2
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils

internal class AndroidVectorParser(val xmlParser: XmlResourceParser) {

    val stack = k_2(2)
    var config = 0

    fun getNamedFloat(
        a: TypedArray,
        name: String,
        resId: Int,
        default: Float
    ): Float {
        // When the element lacks the attribute, the TypedArray is not consulted and the default is
        // returned.
        val hasAttr = TypedArrayUtils.hasAttribute(xmlParser, name)
        val value = if (hasAttr) {
            a.getFloat(resId, default)
        } else {
            default
        }
        // Runs whether or not the attribute exists, so config collects the bits of each array
        // passed in.
        addConfigChanges(a.changingConfigurations)
        return value
    }

    /**
     * Bitwise OR, so repeated or duplicate bits leave config unchanged.
     */
    fun addConfigChanges(configChanges: Int) {
        config = config or configChanges
    }

    /**
     * Equality and hash use only the parser and config; stack takes no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
