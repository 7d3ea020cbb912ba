package com.work.app.ui.mainFlow

import android.widget.TextView
import com.work.app.AppJobTest
import com.work.app.R
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.ui.screen.BottomNavScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start: BaseApplication, then the launcher's MainActivity on the stand-in servers' data file. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest : AppJobTest() {
    @Test
    @Config(qualifiers = "h1000dp") // the top matches sit below the promo row (stories and banners), past a small screen
    fun startsOnTheMainFeed() {
        val app = startApp()
        val shown = app.waitFor("Chelsea")
        println("SCREEN $shown")
        System.getProperty("start.png")?.let { savePng(app.activity.window.decorView, java.io.File(it)) }

        assertEquals(MainMatchesFragment::class.java.name,
            app.destination())
        assertEquals(app.activity.getString(R.string.menu_matches_main_title), app.activity.findViewById<TextView>(2131361974).text)
        assertTrue(shown.toString(), shown.containsAll(listOf("Top matches", "Arsenal", "Chelsea")))
        assertTrue(app.activity.currentDelegate is BottomNavScreen)
    }

    /** The README's start command asks for the first screen as a PNG (with -Drobolectric.graphicsMode=NATIVE). */
    private fun savePng(view: android.view.View, file: java.io.File) {
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG ${file.absolutePath}")
    }
}
