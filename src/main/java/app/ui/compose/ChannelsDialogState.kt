/*
 * Holds the selected channel and the channel list the dialog shows.
 */
package app.ui.compose

import com.work.telmevoCore.repository.telmevo.model.Channel

class ChannelsDialogState(
    val selected: Channel,
    val channels: List<Channel>,
)
