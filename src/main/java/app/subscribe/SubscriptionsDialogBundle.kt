/*
 * Holds what the dialog shows: an optional logo, the channel name and the link.
 */
package app.subscribe

data class SubscriptionsDialogBundle(
    val channelLogo: String?,
    val channelName: String,
    val channelLink: String,
)
