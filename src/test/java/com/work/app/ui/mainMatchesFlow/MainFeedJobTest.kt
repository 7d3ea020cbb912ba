package com.work.app.ui.mainMatchesFlow

import com.work.app.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J2: the main feed's top match (from the admin API's feed) opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the top match sits below the promo row (stories and banners), past a small screen
class MainFeedJobTest : AppJobTest() {
    @Test
    fun aTopMatchOfTheFeedOpensItsDetails() {
        val app = startApp()
        app.waitFor("Chelsea")
        app.click(2131362183)
        val details = app.waitFor("1 : 0")
        assertTrue(details.toString(), details.containsAll(listOf("Arsenal", "1 : 0", "Chelsea", "England. Premier League")))
    }
}
