/*
 * Runs a phone-number sign-in. The user submits a phone, the repository creates a session, and a
 * confirmation event moves the pager to the code page. There a delivery channel is picked, a code
 * is sent or resent, and the entered code is checked before the profile is updated and the screen
 * finishes. Screen state lives in Compose mutable states and TextFieldStates, read through the
 * AuthorizationFlowView getters, while a shared flow of AuthorizationStates carries one-shot
 * events. Each network action runs in a launched coroutine that sets a busy flag, waits 300 ms,
 * calls the repository, then clears the flag or turns the failure into a field error, a dialog or
 * a general error.
 */
package app.ui.actions

import android.os.Bundle
import app.authorization.AuthorizationStates
import app.country.CountryProvider
import app.error3.ApiErrorMapper
import app.filter2.UserSession
import app.log.Logger2
import app.main.NavCommandDispatcher
import holder.AppRepositoryHolder
import app.subscribe.SubscriptionsDialogBundle
import app.ui.base.BaseViewModel
import app.ui.compose.ChannelsDialogState
import androidx.compose.foundation.text.input.TextFieldState
import auth.AuthRepository
import com.work.app.R
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.work.app.model.CountryInfo
import com.work.app.model.PhoneModelCreator
import com.work.app.model.Timer
import com.work.app.model.navCmd.FinishNavCmd
import com.work.app.model.navCmd.ToastNavCmd
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import com.work.telmevoCore.remoteDataSource.telmevo.model.CredentialRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.IncorrectCodeException
import com.work.telmevoCore.remoteDataSource.telmevo.model.SessionExpiredException as RemoteSessionExpiredException
import com.work.telmevoCore.remoteDataSource.telmevo.model.TooManyAttemptsException
import com.work.telmevoCore.repository.telmevo.model.Channel
import com.work.telmevoCore.repository.telmevo.model.InactiveChannelException
import com.work.telmevoCore.repository.telmevo.model.IncorrectPhoneException
import com.work.telmevoCore.repository.telmevo.model.Session
import com.work.telmevoCore.repository.telmevo.model.SessionExpiredException
import com.work.telmevoCore.repository.telmevo.model.SessionNotInitializedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Holds all sign-in screen state and implements the view's intents. Recovery from a missing
 * session calls ensureSession and then reruns the same intent with error set to true, which skips
 * that intent's busy-flag guard.
 */
class AuthorizationFlowViewModel internal constructor(
    internal val navigator: NavCommandDispatcher,
    private val countryProvider: CountryProvider,
    private val authService: UserSession,
    private val analytics: FirebaseAnalytics,
    private val errorMapper: ApiErrorMapper,
) : BaseViewModel(),
    AuthorizationFlowView {

    /**
     * Taken from the global holder rather than the constructor, so every instance shares the same
     * repository and its session.
     */
    val repository: AuthRepository = AppRepositoryHolder.authRepository

    // Consecutive inactive-channel failures; the second one recreates the session
    private var retryCount = 0

    /**
     * Ticks every 1000 ms and runs in this view model's own coroutine scope, so it stops when the
     * view model's scope ends.
     */
    val countdownTimer = Timer(
        updateInterval = 1000,
        coroutineScope = this
    )


    /**
     * Holds null until a session exists. The intents read its current value directly rather than
     * collecting it.
     */
    private val sessionFlow = repository.sessionFlow
    /**
     * Created with no replay and no extra buffer. An event emitted while nothing is collecting is
     * dropped rather than queued.
     */
    private val events = MutableSharedFlow<AuthorizationStates>()
    /**
     * The same flow instance as events. It backs both getPageFlow and getAuthFlow.
     */
    private val phoneState = events

    //dialog
    private val _sessionDialogBundle = mutableStateOf<ChannelsDialogState?>(null)
    /**
     * Holds the subscription dialog contents, and a non-null value means the dialog should show.
     * The inactive-channel branches fill it and wannaDismissSubscriptions clears it.
     */
    private val _countdownDialog = mutableStateOf<SubscriptionsDialogBundle?>(null)


    //phone
    private val _phoneFiled = TextFieldState()
    /**
     * Starts from the provider's default country.
     */
    private val _country = mutableStateOf(countryProvider.defaultCountry())
    /**
     * EmptyTextWrapper stands for no error. An empty or rejected number writes a message here.
     */
    private val _phoneError = mutableStateOf<TextWrapper>(EmptyTextWrapper)

    //code
    private val _verificationCode = TextFieldState()

    //text
    private val _mainText = mutableStateOf<TextWrapper>(EmptyTextWrapper)
    /**
     * Holds code-page errors such as a wrong code, an expired session or too many attempts. It is
     * read through getCodeErrorText and verificationErrorState.
     */
    private val _intentText = mutableStateOf<TextWrapper>(EmptyTextWrapper)

    //loading
    private val _sendingFiled = mutableStateOf(false)
    /**
     * True while a send or resend is in flight. It blocks a new send or resend unless the call
     * passes error = true.
     */
    private val _isRepeat = mutableStateOf(false)
    /**
     * True while a phone submission is creating a session, which blocks further submissions.
     */
    private val _isVerified = mutableStateOf(false)

    // The observers reach the states above by these names; the countdown writes the code title.
    val countryInfoState get() = _country
    /**
     * Without this JVM name, the getter would compile to getCountryInfo(), the same JVM signature
     * as the overridden getCountryInfo() below.
     */
    @get:JvmName("countryInfoValue")
    val countryInfo get() = _country.value
    val phoneValidator get() = countryProvider
    val phoneErrorState get() = _phoneError
    val verificationErrorState get() = _intentText
    val secondaryError get() = _mainText

    /**
     * Each observer gets its own coroutine for the view model's lifetime. The init block comes
     * after all the state fields, so they are already initialized when the observers start reading
     * them.
     */
    init {
        launch(
            block = { PhoneStateObserver(this@AuthorizationFlowViewModel).observe() }
        )
        launch(
            block = { VerificationStateObserver(this@AuthorizationFlowViewModel).observe() }
        )
        launch(
            block = { ChannelTimeoutObserver(this@AuthorizationFlowViewModel).observe() }
        )
    }


    private fun setResending(error: Boolean) {
        _isRepeat.value = error
    }


    private fun setSending(loading: Boolean) {
        _sendingFiled.value = loading
    }


    /**
     * A null value hides the subscription dialog; a bundle shows it.
     */
    private fun setChannelInfo(dialogBundle: SubscriptionsDialogBundle?) {
        _countdownDialog.value = dialogBundle
    }


    /**
     * Recreates the session from the current phone field and returns whether that worked. On
     * failure it shows the mapped error and returns false. For a CancellationException only its
     * cause is shown, so a cancellation without a cause fails silently.
     */
    private suspend fun ensureSession(): Boolean {
        return try {
            repository.createSessionFromInput(
                PhoneModelCreator.createByAnyPhone(_phoneFiled.text.toString()).cleanPhone
            )
            true
        } catch (e: Throwable) {
            when (e) {
                is CancellationException -> {
                    e.cause?.let { throwable ->
                        showError(errorMapper.toErrorMessage(throwable))
                    }
                }

                else -> showError(errorMapper.toErrorMessage(e))
            }
            false
        }
    }


    override fun wannaDismissSubscriptions() {
        setChannelInfo(null)
    }


    override fun wannaSeeChannels() {
        // If there is no session or no selected channel, the channel dialog is not opened.
        val selectedChannel = sessionFlow.value?.selectedChannel ?: return
        val channels = sessionFlow.value?.channels ?: return

        _sessionDialogBundle.value = ChannelsDialogState(
            selected = selectedChannel,
            channels = channels,
        )
    }

    /**
     * Ignored while a submission is already creating a session.
     */
    override fun wannaSubmitPhoneNumber() {

        if (_isVerified.value) {
            return
        }

        val cleanNumber = PhoneModelCreator.createByAnyPhone(_phoneFiled.text.toString()).cleanPhone
        val bundle = Bundle().apply {
            putString("phone_number", cleanNumber)
        }
        // The analytics event is logged before validation, so empty submissions are counted too.
        analytics.logEvent("phone_submit_event", bundle)

        // An empty cleaned number is rejected locally with a field error and no network call.
        if (cleanNumber.isEmpty()) {

            _phoneError.value = R.string.phone_required.toTextWrapper()

            return
        }

        val currentSession = sessionFlow.value

        if (currentSession != null) {
            val credential = currentSession.credential

            if (credential is CredentialRemote.Phone) {

                val phoneInSession = credential.phoneModel?.cleanPhone

                // The existing session is reused when it is for the same cleaned number and its
                // expiry, in epoch milliseconds, is still ahead. For example, a session for the
                // same number expiring 60000 ms from now emits PhoneConfirmed without a repository
                // call.
                if (phoneInSession == cleanNumber && currentSession.expiredMsAt > System.currentTimeMillis()) {

                    Logger2.info("No need to recreate session")
                    launch {
                        events.emit(AuthorizationStates.PhoneConfirmed)
                    }

                    return
                }
            }
        }

        launch {
            runCatching {
                // The flag is set inside the coroutine, before the 300 ms pause, so the guard
                // above takes effect only once this coroutine runs.
                _isVerified.value = true
                delay(300)
                repository.createSessionFromInput(cleanNumber)
            }
                .onSuccess {

                    _isVerified.value = false

                    events.emit(AuthorizationStates.PhoneConfirmed)
                }
                .onFailure {
                    // A CancellationException is unwrapped to its cause. A rejected phone becomes
                    // a field error on the phone page, and anything else goes to the general error
                    // display.
                    when (it) {
                        is CancellationException -> {
                            it.cause?.let { throwable ->
                                Logger2.error(throwable)

                                _isVerified.value = false

                                when (throwable) {
                                    is IncorrectPhoneException -> {
                                        _phoneError.value = R.string.invalid_phone.toTextWrapper()
                                    }

                                    else -> showError(errorMapper.toErrorMessage(throwable))
                                }
                            }
                        }

                        else -> {
                            Logger2.error(it)

                            _isVerified.value = false

                            when (it) {
                                is IncorrectPhoneException -> {
                                    _phoneError.value = R.string.invalid_phone.toTextWrapper()
                                }

                                else -> showError(errorMapper.toErrorMessage(it))
                            }
                        }
                    }
                }

        }
    }


    /**
     * Resends the code for the current session. The error flag marks an internal retry that
     * bypasses the in-flight guard.
     */
    override fun wannaResendCode(error: Boolean) {
        if (_isRepeat.value && !error) {
            return
        }

        launch {


            runCatching {
                setResending(true)
                delay(300)
                repository.resendCode()
            }

                .onSuccess {
                    setResending(false)
                    // A successful resend only clears the flag and shows a toast. The page and the
                    // code field stay as they are.
                    navigate(ToastNavCmd("Код отправлен!"))
                }

                .onFailure {

                    // A cancellation is handled through its cause
                    (if (it is CancellationException) it.cause else it)?.let { throwable ->
                        Logger2.error(throwable)
                        when (throwable) {
                            is SessionNotInitializedException -> {
                                // The session is recreated and the resend retried only when
                                // recreation succeeds. Otherwise the busy flag is cleared.
                                val correct = ensureSession()
                                when (correct) {
                                    true -> wannaResendCode(true)
                                    false -> setResending(false)
                                }
                            }

                            is InactiveChannelException -> {

                                // The counter is shared with wannaSendCode. The first
                                // inactive-channel failure moves it from 0 to 1 and shows the
                                // subscription dialog. The next one moves it to 2, which is over
                                // 1, so the session is recreated, the resend retried and the
                                // counter reset to 0.
                                retryCount++

                                if (retryCount > 1) {
                                    ensureSession()
                                    wannaResendCode(true)
                                    retryCount = 0
                                    return@launch
                                }

                                setResending(false)


                                val name = throwable.channel.name
                                val imageLink = throwable.channel.imageUrl
                                // When the channel has no link, the busy flag is already cleared
                                // but no dialog is shown.
                                val link = throwable.channel.link ?: return@launch

                                setChannelInfo(
                                    SubscriptionsDialogBundle(
                                        channelLogo = imageLink,
                                        channelName = name,
                                        channelLink = link
                                    )
                                )
                            }

                            is TooManyAttemptsException -> {
                                setResending(false)
                                // Shown as code-page text rather than through the general error
                                // display.
                                _intentText.value = R.string.too_many_attempts.toTextWrapper()
                            }

                            else -> {
                                setResending(false)
                                showError(errorMapper.toErrorMessage(throwable))
                            }
                        }
                    }

                }
        }
    }

    override fun wannaClose() {
        // Ends the flow through the navigator.
        navigate(FinishNavCmd)
    }

    override fun getChannelState(): ChannelsDialogState? {
        // A non-null value means the channel picker dialog is open.
        return _sessionDialogBundle.value
    }

    override fun isCodeSent(): Boolean {
        // Reports whether a code check is in flight, which also guards
        // wannaSubmitVerificationCode.
        return _sendingFiled.value
    }

    override fun getPhoneState(): TextFieldState {
        return _phoneFiled
    }

    override fun getSessionFlow(): StateFlow<Session?> {
        return sessionFlow
    }

    override fun getCountryInfo(): CountryInfo {
        return _country.value
    }

    override fun getPageFlow(): Flow<Int> {
        // A confirmed phone moves the pager to the code page.
        return phoneState.map { state -> when (state) { AuthorizationStates.PhoneConfirmed -> 1 } }
    }

    override fun getAuthFlow(): Flow<AuthorizationStates> = phoneState

    /**
     * The picked channel goes through the normal guard, so a pick made while a send is in flight
     * is ignored.
     */
    override fun wannaSelectChannel(channel: Channel) = wannaSendCode(false, channel)


    /**
     * Sends the code through the given channel, falling back to the session's selected channel.
     * With neither, it returns without doing anything.
     */
    fun wannaSendCode(error: Boolean, selectChannel: Channel?) {
        if (_isRepeat.value && !error) {
            return
        }

        val channel = selectChannel ?: sessionFlow.value?.selectedChannel ?: return

        launch {
            runCatching {
                setResending(true)
                delay(300)
                repository.selectChannel(channel.type)
            }
                .onFailure {
                    // A cancellation is handled through its cause
                    (if (it is CancellationException) it.cause else it)?.let { throwable ->
                        Logger2.error(throwable)
                        when (throwable) {
                            is SessionNotInitializedException -> {
                                val correct = ensureSession()
                                when (correct) {
                                    // The retry reuses the same resolved channel, not the
                                    // session's selection at that moment.
                                    true -> wannaSendCode(true, channel)
                                    false -> setResending(false)
                                }
                            }

                            is InactiveChannelException -> {

                                retryCount++

                                if (retryCount > 1) {
                                    ensureSession()
                                    // Shares retryCount with the resend path, so alternating send
                                    // and resend failures advance the same counter.
                                    wannaSendCode(true, channel)

                                    retryCount = 0

                                    return@launch
                                }

                                setResending(false)

                                val name = throwable.channel.name
                                val imageLink = throwable.channel.imageUrl
                                val link = throwable.channel.link ?: return@launch

                                setChannelInfo(
                                    SubscriptionsDialogBundle(
                                        channelLogo = imageLink, channelName = name,
                                        channelLink = link
                                    )
                                )
                            }

                            is TooManyAttemptsException -> {
                                setResending(false)
                                _intentText.value = R.string.too_many_attempts.toTextWrapper()
                            }

                            else -> {
                                setResending(false)
                                showError(errorMapper.toErrorMessage(throwable))
                            }
                        }
                    }
                }
                .onSuccess {
                    setResending(false)
                    navigate(ToastNavCmd("Код отправлен!"))
                }
        }

    }


    override fun wannaDismissChannels() {
        // Closes the channel picker dialog.
        _sessionDialogBundle.value = null
    }


    override fun getCodeErrorText(): TextWrapper {
        return _intentText.value
    }


    override fun getSubscriptionState(): SubscriptionsDialogBundle? {
        return _countdownDialog.value
    }


    /**
     * Checks the entered code. The error flag marks an internal retry after the session was
     * recreated.
     */
    override fun wannaSubmitVerificationCode(error: Boolean) {
        if (isCodeSent() && !error) {
            return
        }

        launch {
            runCatching {
                // The code is read inside the coroutine, so it reflects the field at launch time,
                // not at tap time.
                val cleanNumber = _verificationCode.text.toString()

                setSending(true)
                delay(300)
                repository.checkCode(cleanNumber)
            }
                .onFailure {
                    // A cancellation is handled through its cause
                    (if (it is CancellationException) it.cause else it)?.let { throwable ->
                        Logger2.error(throwable)
                        when (throwable) {
                            is IncorrectCodeException -> {
                                setSending(false)
                                _intentText.value = "Неверный код, повторите попытку".toTextWrapper()
                            }

                            is SessionExpiredException, is RemoteSessionExpiredException -> {
                                setSending(false)
                                _intentText.value = R.string.session_expired.toTextWrapper()
                            }

                            is SessionNotInitializedException -> {
                                val correct = ensureSession()

                                when (correct) {
                                    // On a retry the code field is read again, so edits made
                                    // meanwhile are the ones checked.
                                    true -> wannaSubmitVerificationCode(true)
                                    false -> setSending(false)
                                }
                            }

                            else -> {
                                setSending(false)
                                showError(errorMapper.toErrorMessage(throwable))
                            }
                        }
                    }
                }
                .onSuccess {

                    // The flag is cleared, then after a 300 ms pause the profile is updated with
                    // the cleaned number still in the phone field, and only then does the screen
                    // finish.
                    setSending(false)
                    delay(300)

                    authService.updateProfile(
                        PhoneModelCreator.createByAnyPhone(_phoneFiled.text.toString()).cleanPhone
                    )
                    navigate(FinishNavCmd)
                }
        }
    }


    override fun getCodeTitleText(): TextWrapper {
        // Returns the text also exposed as secondaryError.
        return _mainText.value
    }

    override fun getTitleText(): TextWrapper {
        // The phone page title shows the phone error text, which is empty until validation or
        // submission fails.
        return _phoneError.value
    }

    override fun getCodeState(): TextFieldState {
        return _verificationCode
    }

    override fun isVerified(): Boolean {
        // Reports whether a phone submission is creating a session.
        return _isVerified.value
    }

}
