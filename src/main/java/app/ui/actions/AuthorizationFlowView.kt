/*
 * Separates what the sign-in UI reads from what it asks for. Getters and flows expose the page,
 * the auth state, the text fields and the dialog state, while the wanna-prefixed methods report
 * user intents for the implementer to act on.
 */
package app.ui.actions

import androidx.compose.foundation.text.input.TextFieldState
import app.authorization.AuthorizationStates
import app.subscribe.SubscriptionsDialogBundle
import app.ui.compose.ChannelsDialogState
import com.work.app.model.CountryInfo
import com.work.app.model.textWrapper.TextWrapper
import com.work.telmevoCore.repository.telmevo.model.Channel
import com.work.telmevoCore.repository.telmevo.model.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only state plus commands the sign-in screens (VerificationScreens) use: the phone page,
 * the code page and the channel and subscription sheets.
 */
interface AuthorizationFlowView {
    fun getPageFlow(): Flow<Int>
    fun getAuthFlow(): Flow<AuthorizationStates>
    fun getPhoneState(): TextFieldState
    fun getCountryInfo(): CountryInfo
    fun getTitleText(): TextWrapper
    fun isVerified(): Boolean
    /**
     * A StateFlow, so the current session can be read at once; null is a valid value.
     */
    fun getSessionFlow(): StateFlow<Session?>
    fun getCodeState(): TextFieldState
    fun getCodeTitleText(): TextWrapper
    fun getCodeErrorText(): TextWrapper
    fun isCodeSent(): Boolean
    fun getChannelState(): ChannelsDialogState?
    fun getSubscriptionState(): SubscriptionsDialogBundle?

    fun wannaSubmitPhoneNumber()
    /**
     * The error flag defaults to false, so callers may omit it.
     */
    fun wannaSubmitVerificationCode(error: Boolean = false)
    fun wannaResendCode(error: Boolean = false)
    fun wannaSeeChannels()
    fun wannaSelectChannel(channel: Channel)
    fun wannaDismissChannels()
    fun wannaDismissSubscriptions()
    fun wannaClose()
}
