/*
 * Copies a remote channel's fields one to one into a Channel and adds the display order the caller
 * passes in.
 */
package auth

import com.work.telmevoCore.remoteDataSource.telmevo.model.ChannelRemote
import com.work.telmevoCore.repository.telmevo.model.Channel

fun ChannelRemote.toChannel(order: Int): Channel {
  return Channel(
      name = name,
      link = link,
      type = type,
      order = order,
      imageUrl = imageUrl,
      isActive = isActive,
      availableMsAt = availableMsAt,
      description = description
  )
}
