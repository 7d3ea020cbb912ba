/*
 * Drives a one-time-code login against the remote data source. User input becomes a phone or
 * e-mail credential, and the server creates a session with its delivery channels. A code is then
 * sent to one channel and verified for a token. The current Session lives in a state flow that
 * each step reads and replaces, so a session must be created before the other calls work.
 * Depending on the caller, an expired session is either rebuilt from the stored credential or
 * rejected.
 */
package auth

import com.work.telmevoCore.remoteDataSource.telmevo.model.ChannelNotFoundException
import com.work.telmevoCore.remoteDataSource.telmevo.model.CredentialRemote
import com.work.telmevoCore.repository.telmevo.model.Channel
import com.work.telmevoCore.repository.telmevo.model.InactiveChannelException
import com.work.telmevoCore.repository.telmevo.model.IncorrectEmailException
import com.work.telmevoCore.repository.telmevo.model.IncorrectPhoneException
import com.work.telmevoCore.repository.telmevo.model.Session
import com.work.telmevoCore.repository.telmevo.model.SessionExpiredException
import com.work.telmevoCore.repository.telmevo.model.SessionNotInitializedException
import io.michaelrocks.libphonenumber.kotlin.NumberParseException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import phone.model.PhoneParser
import telmevo.remote.TelmevoRemoteDataSource
import validation.EmailValidator

class AuthRepository(private val api: TelmevoRemoteDataSource) : CoroutineScope {

  override val coroutineContext = Dispatchers.IO + EmptyCoroutineContext

  /**
   * Null until the first createSession; later methods replace the whole Session value rather than
   * changing it in place.
   */
  private val sessionState = MutableStateFlow<Session?>(null)

  val sessionFlow = sessionState.asStateFlow()


  suspend fun createSessionFromInput(codeOrEmailOrPhone: String, ): Session {
    // Input made only of digits is a phone number, anything else an e-mail
    val credential = if (codeOrEmailOrPhone.all { it.isDigit() }) {
      phoneCredential(codeOrEmailOrPhone) ?: throw IncorrectPhoneException(codeOrEmailOrPhone)
    } else {
      if (!EmailValidator.EMAIL_REGEX.matches(codeOrEmailOrPhone)) {
        throw IncorrectEmailException(codeOrEmailOrPhone)
      }
      CredentialRemote.Email(codeOrEmailOrPhone)
    }

    return createSession(credential)
  }

  /**
   * Returns null when libphonenumber cannot parse the number or finds it invalid for the region
   * PhoneParser detected, and the caller then throws IncorrectPhoneException.
   */
  private fun phoneCredential(data: String): CredentialRemote.Phone? {
    val model = PhoneParser.parse(data)
    val regionCode = model.countryInfo.regionCode

    val phone = try {
      PhoneParser.phoneUtil.parse(model.cleanPhoneWithPlus, regionCode)
    } catch (e: NumberParseException) {
      return null
    }

    if (!PhoneParser.phoneUtil.isValidNumberForRegion(phone, regionCode)) {
      return null
    }

    return CredentialRemote.Phone(PhoneParser.parse(data))
  }

  suspend fun createSession(credential: CredentialRemote): Session {
    val remoteSession = api.createSession(credential, "telegram")

    val channels = remoteSession.channels
        .mapIndexed { index, remoteChannel -> remoteChannel.toChannel(index) }

    // The server names the channel it already sent to by its type. The match ignores case, and a
    // missing match throws before any state is stored.
    val sentToChannel = channels
        .find { it.type.equals(remoteSession.sentToChannelType, ignoreCase = true) }
      ?: throw ChannelNotFoundException("channel with type \"${remoteSession.sentToChannelType}\" not found")

    val session = Session(
        selectedChannel = sentToChannel,
        wasSent = false,
        channels = channels,
        sessionId = remoteSession.sessionId,
        expiredMsAt = remoteSession.expiredAt,
        credential = credential
    )
    sessionState.value = session
    return session
  }

  suspend fun getValidSession(isCreateNewSessionAutomatically: Boolean): Session {
    val session = sessionFlow.value
        ?: throw SessionNotInitializedException()

    // A rebuilt session comes from a new server call with the saved credential, so it has a new
    // sessionId, channel list and selected channel.
    return if (session.isExpired) {
      if (!isCreateNewSessionAutomatically) {
        throw SessionExpiredException(session.expiredMsAt)
      }
      createSession(session.credential)
    } else {
      session
    }

  }

  suspend fun resendCode(): Session {
    val session = getValidSession(isCreateNewSessionAutomatically = true)
    return sendCodeToChannel(session, session.selectedChannel)
  }

  suspend fun sendCodeToChannel(session: Session, selectedChannel: Channel): Session {
    if (!selectedChannel.isActive) {
      throw InactiveChannelException(selectedChannel)
    }

    // Publishes the new selection before the network call, so if sendCode throws, observers still
    // see this channel with the previous wasSent value.
    sessionState.value = session.copy(selectedChannel)

    val channelsRemote = api.sendCode(session.sessionId, selectedChannel.type)

    val currChannels = session.channels.toMutableList()
    val channel = session.channels
        .find { it.type.equals(channelsRemote.channel.type, ignoreCase = true) }
    // A returned channel whose type is already known keeps its order, while an unknown type gets
    // the next index. For example, three channels ordered 0 to 2 give the new one order 3.
    val newChannel = channelsRemote.channel.toChannel(channel?.order ?: currChannels.size)
    val newChannels = currChannels
        .toMutableList()
        .apply {
          if (channel != null) {
            remove(channel)
          }
        }
        .also {
          it.add(newChannel)
        }
        .also {
          // Sorting by order puts a replaced channel back in its old slot instead of at the end.
          it.sortBy(Channel::order)
        }

    val newSession = Session(newChannel, true, newChannels, session.sessionId, session.expiredMsAt, session.credential)
    sessionState.value = newSession
    return newSession
  }

  suspend fun selectChannel(channelName: String): Session {
    val session = getValidSession(isCreateNewSessionAutomatically = true)

    val channel = session.channels
        .find { it.type.equals(channelName, ignoreCase = true) }
      ?: throw ChannelNotFoundException("channel with type $channelName not found")

    return sendCodeToChannel(session, channel)
  }

  suspend fun checkCode(code: String): String {
    // There is no automatic renewal here: an expired session raises SessionExpiredException, and
    // verification does not change the stored session.
    val session = getValidSession(isCreateNewSessionAutomatically = false)

    val res = api.verifyCode(session.sessionId, code)
    return res.token
  }

}
