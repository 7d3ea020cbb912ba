package app.home.callbacks

import com.work.adminapi.model.media.Link

/**
 * Receives the taps on a main-feed section header that links somewhere, with the header's text.
 */
interface HeaderCallback {
    fun onLinkClick(link: Link, content: String)
}
