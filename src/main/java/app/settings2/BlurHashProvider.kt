package app.settings2

import java.io.File

/**
 * A PNG file drawn from a BlurHash, kept under a name made from imageKey; null without a key or a
 * hash, or when the hash does not decode.
 */
interface BlurHashProvider {
    fun generateBlurHashFile(width: Int, height: Int, imageKey: String?, blurHash: String?): File?
}
