/*
 * Drives the sign-in repository and AuthorizationActivity's view model against a local server
 * supplied by StandInServerRule, whose data records every code it sends. Tests that touch the app
 * call StandInUrls.pointAt first so that its requests reach that server. stopKoin after each test
 * stops the global Koin context, so the next test can start its own. waitFor runs the main looper
 * in 50 ms steps of the clock through idleUntil and fails with "never came" when the test never
 * holds.
 */
package com.work.app.ui.authFlow

import com.work.app.idleUntil
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.work.authorization.ui.authorization_flow.AuthorizationActivity
import com.work.telmevoCore.remoteDataSource.telmevo.model.CredentialRemote
import com.work.telmevoCore.repository.telmevo.model.IncorrectEmailException
import app.dto.ChannelResponse
import app.network.config.toChannel
import com.work.telmevoCore.repository.telmevo.model.IncorrectPhoneException
import holder.AppRepositoryHolder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInData
import stubs.server.StandInServerRule
import stubs.server.StandInUrls

/** Sign-in rules on the stand-in sign-in server: the phone/e-mail rule, the code screen's messages for too many sends, a wrong code and a session gone, and the inactive channel's link (only web links offered). */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    /**
     * The rule loads fresh data for every test and exposes both the server and its data.
     */
    @get:Rule
    val server = StandInServerRule { StandInData.load() }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun digitsMustBeAPhoneOfItsRegionAndAnythingElseAnEmail() {
        // Must come before the repository is first used, so that its requests go to this server.
        StandInUrls.pointAt(server.server, RuntimeEnvironment.getApplication().filesDir)
        val repository = AppRepositoryHolder.authRepository
        // "7900123" is all digits, so it is judged as a phone and rejected for its length rather
        // than being treated as an e-mail.
        assertThrows(IncorrectPhoneException::class.java) { runBlocking { repository.createSessionFromInput("7900123") } }
        assertThrows(IncorrectEmailException::class.java) { runBlocking { repository.createSessionFromInput("tester@example") } }
        // Input that passes the rules creates a session whose credential type follows the kind of
        // input.
        assertTrue(runBlocking { repository.createSessionFromInput("tester@example.org") }.credential is CredentialRemote.Email)
        assertTrue(runBlocking { repository.createSessionFromInput("79001234567") }.credential is CredentialRemote.Phone)
    }

    @Test
    fun codeErrorsShowTheirMessages() {
        StandInUrls.pointAt(server.server, RuntimeEnvironment.getApplication().filesDir)
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through its lifecycle; the test then works through the view
        // model only.
        val model = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get().viewModel
        model.getPhoneState().setTextAndPlaceCursorAtEnd("79001234567")
        model.wannaSubmitPhoneNumber()
        // The session must exist before a code can be sent; the resend then sets wasSent.
        waitFor { model.getSessionFlow().value != null }
        model.wannaResendCode()
        waitFor { model.getSessionFlow().value!!.wasSent }

        // A second send within the channel's timeout
        model.wannaResendCode()
        // A resend this soon gets too_many_attempts and does not send another code.
        waitFor { model.getCodeErrorText().unwrap() == app.getString(com.work.app.R.string.too_many_attempts) }

        // Three wrong codes: each says so, the third closes the session on the server
        val code = server.data.sentCodes["79001234567"]!!
        // Each attempt shifts every digit by attempt + 1 modulo 10. For example, code 1234 becomes
        // 2345, then 3456, then 4567, so no attempt equals the real code and no two attempts are
        // the same.
        repeat(3) { attempt ->
            model.getCodeState().setTextAndPlaceCursorAtEnd(code.map { '0' + (it - '0' + attempt + 1) % 10 }.joinToString(""))
            // Waiting for the message to clear after typing makes sure the next wait sees this
            // attempt's message and not the previous one.
            waitFor { model.getCodeErrorText().isEmpty() }
            model.wannaSubmitVerificationCode()
            waitFor { model.getCodeErrorText().unwrap() == "Неверный код, повторите попытку" }
        }
        // After three wrong codes, even the right code only gets session_expired.
        model.getCodeState().setTextAndPlaceCursorAtEnd(code)
        model.wannaSubmitVerificationCode()
        waitFor { model.getCodeErrorText().unwrap() == app.getString(com.work.app.R.string.session_expired) }
    }

    @Test
    fun theSubscribeSheetOpensOnlyWebLinks() {
        // toChannel keeps only web links: the viber: scheme and a blank link both become null, and
        // the https link passes through unchanged.
        val channel = ChannelResponse("Viber", "viber", false, 0, link = "viber://chat")
        assertEquals(listOf(null, null, "https://vb.me/x"), listOf("viber://chat", " ", "https://vb.me/x").map { channel.copy(link = it).toChannel().link })
    }

    private fun waitFor(test: () -> Boolean) {
        if (!idleUntil({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }, test)) throw AssertionError("never came")
    }
}
