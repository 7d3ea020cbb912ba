/*
 * The three messages a web page can send: close, refresh, or a deep link with its text.
 */
package app.web

sealed class WebEvent {
    data object Close : WebEvent()
    data object Refresh : WebEvent()
    data class DeepLink(val value: String) : WebEvent()
}
