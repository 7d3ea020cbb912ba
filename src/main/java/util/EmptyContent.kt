package util

import io.ktor.http.content.OutgoingContent

/**
 * An [OutgoingContent] with no content.
 */
object EmptyContent : OutgoingContent.NoContent() {
    /**
     * The content length is always zero, since there is no body.
     */
    override val contentLength: Long
        get() = 0

    override fun toString(): String = "EmptyContent"
}
