package com.work.app.ui.authFlow

import com.work.app.idleUntil
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.work.app.AppJobTest
import com.work.authorization.ui.authorization_flow.AuthorizationActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import org.robolectric.RuntimeEnvironment

/** The menu's sign-in row opens the Compose sign-in; number, Next, Send, the code the stand-in sent, Confirm: the menu then offers the user's favourites. "Choose another channel" opens the channels sheet; an inactive one sends no code and opens the subscribe sheet, whose button opens the channel's link. A short number and a wrong code show their messages. */
@RunWith(RobolectricTestRunner::class)
class AuthJobTest : AppJobTest() {
    @Test
    fun signInWithTheSentCodeShowsTheUserInTheMenu() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361975)
        assertFalse(app.waitFor("Войти").contains("Избранное"))
        app.clickText("Войти")
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, intent.component!!.className)

        val auth = ComposeScreen(Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get())
        auth.waitFor { "+7 000 000-00-00" in auth.texts() } // the country's mask: until it loads, the field takes no digits
        auth.setText(0, "7911")
        auth.click("Далее")
        auth.waitFor { "Неверный номер телефона" in auth.texts() }
        auth.setText(0, "79001234567")
        auth.click("Далее")
        auth.waitFor { "Отправить" in auth.texts() }
        auth.click("Отправить")
        auth.waitFor { server.data.sentCodes["79001234567"] != null }
        val code = server.data.sentCodes["79001234567"]!!
        auth.setText(-1, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        auth.click("Подтвердить")
        auth.waitFor { "Неверный код, повторите попытку" in auth.texts() }
        auth.setText(-1, code)
        auth.click("Подтвердить")
        auth.waitFor { auth.activity.isFinishing }

        val menu = app.waitFor("Избранное")
        assertTrue(menu.toString(), "Избранное" in menu && "Войти" !in menu)
    }

    @Test
    fun anInactiveChannelOffersItsSubscriptionLink() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131361975)
        app.waitFor("Войти")
        app.clickText("Войти")
        val auth = ComposeScreen(Robolectric.buildActivity(AuthorizationActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get())
        auth.waitFor { "+7 000 000-00-00" in auth.texts() }
        auth.setText(0, "79001234567")
        auth.click("Далее")
        auth.waitFor { "Выбрать другой канал" in auth.texts() }
        auth.click("Выбрать другой канал")
        auth.waitFor { "Каналы" in auth.texts() }
        auth.click("WhatsApp")
        auth.waitFor { "Подписаться" in auth.texts() }
        // No code went out, and the code screen stays on the active channel
        assertTrue(auth.texts().toString(), "Код отправлен на номер +7 900 123-45-67 через Telegram" in auth.texts() && server.data.sentCodes["79001234567"] == null)
        auth.click("Подписаться")
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/scores", link.action to link.dataString)
    }
}

/** A Compose activity read and driven through its semantics tree (merged nodes), the main looper run with the clock. */
class ComposeScreen(val activity: Activity) {
    /** The activity's nodes, then those of each shown dialog window (a ModalBottomSheet opens its own). */
    private fun nodes(): List<SemanticsNode> = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .mapNotNull { find(it) as RootForTest? }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun find(view: View): View? = if (view is RootForTest) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Types [text] into the [index]-th editable field (from the end when negative). */
    fun setText(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }.let { it[(index + it.size) % it.size] }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** Clicks the clickable node showing [text]. */
    fun click(text: String) {
        nodes().first { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Runs the clock until [test] holds, failing after 30 s of real time (a busy machine answers slowly). */
    fun waitFor(test: () -> Boolean) {
        if (!idleUntil(::idle, test)) throw AssertionError("not shown: ${texts()}")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
