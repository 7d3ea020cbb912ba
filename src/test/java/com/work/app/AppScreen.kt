package com.work.app

import androidx.core.view.children
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.main.BitmapCache
import com.work.app.model.ApiUrls
import com.work.app.model.navCmd.NavCmd
import com.work.app.other.ApiUrlsHolder
import com.work.app.other.BaseApiConfigHolder
import com.work.app.ui.mainFlow.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.koin.core.context.stopKoin
import java.time.Duration
import stubs.server.StandInData
import stubs.server.StandInServer
import stubs.server.StandInServerRule
import stubs.server.StandInUrls

/** The app as a user sees it: started from its launcher activity on a stand-in server, read by the texts it shows. */
class AppScreen(server: StandInServer, intent: Intent? = null) {
    init {
        StandInUrls.pointAt(server, RuntimeEnvironment.getApplication().filesDir)
    }

    private val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /** The activity shown: after the app recreates it, the new instance. */
    val activity: MainActivity get() = controller.get()

    /** Runs the main looper until [text] shows (answers come from the server on other threads); returns what shows, fails after 30 s (a busy machine answers slowly). */
    fun waitFor(text: String): List<String> =
        if (idleUntil { text in texts() }) texts() else throw AssertionError("\"$text\" never showed; the screen shows ${texts()}")

    fun texts(): List<String> = shownTexts(activity.window.decorView)

    /** The class of the fragment the nav host shows. */
    fun destination(): String = (activity.navController?.currentDestination as FragmentNavigator.Destination).className

    fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** Clicks the shown view whose text is [text]. */
    fun clickText(text: String) = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        .let { view -> generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick() }

    private fun shownTexts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** Pulls the shown list down, as a user asks for a reload: its spinner shows and its listener runs. */
    fun pullToRefresh(): SwipeRefreshLayout = views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().first { it.isShown }.also { layout ->
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The first shown view of [type] (e.g. the web view a page went to), null when none shows. */
    fun <T : View> viewOf(type: Class<T>): T? = views(activity.window.decorView).firstOrNull { type.isInstance(it) && it.isShown }?.let(type::cast)

    /** Runs [cmd] as the app's views hand on a nav command (the activity's onNavCommand), then idles the main looper. */
    fun run(cmd: NavCmd) = activity.onNavCommand(null, cmd).also { shadowOf(Looper.getMainLooper()).idle() }

    /** The texts the latest shown dialog (alert, dialog fragment or sheet) shows. */
    fun dialogTexts(): List<String> = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Hands [intent] to the running activity, as the system does with a new intent (a link, a voice search). */
    fun deliver(intent: Intent) = controller.newIntent(intent).also { shadowOf(Looper.getMainLooper()).idle() }

    /** Lets [ms] of animation run (e.g. a drawer sliding): the clock advances a frame at a time and the window is drawn. */
    fun animate(ms: Long = 500) = repeat((ms / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }
}

/** [view] and every view under it, depth first. */
fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

/** Runs [step] (the main looper, by default) until [done] holds, for at most 30 s of real time (a busy machine answers slowly); false if it never does. */
fun idleUntil(step: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }, done: () -> Boolean): Boolean {
    val end = System.nanoTime() + 30_000_000_000L
    while (true) {
        step()
        if (done()) return true
        if (System.nanoTime() > end) return false
        Thread.sleep(20)
    }
}

/**
 * A job's test: the stand-in servers on their data file, the app started through its launcher, Koin stopped after.
 * The test JVM outlives each app: the process-wide holders start as a new process has them, not as the last test left them.
 */
@org.robolectric.annotation.Config(qualifiers = "h1000dp") // the feed's first matches sit below its promo row, past a small screen
abstract class AppJobTest {
    @get:Rule
    val server = StandInServerRule { StandInData.load() }

    @Before
    fun startClean() {
        ApiUrlsHolder.setUrls(ApiUrls())
        BaseApiConfigHolder.config.value = null
        BitmapCache.cache.clear()
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Starts the launcher activity, with [intent] (a link, push extras) when given. */
    fun startApp(intent: Intent? = null) = AppScreen(server.server, intent)
}
