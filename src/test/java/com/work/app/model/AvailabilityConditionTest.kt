/*
 * Tests AvailabilityCondition.check against two ACCheckParams that differ only in whether a user
 * is signed in. Each test builds its condition through condition(), which takes an auth type and
 * named filter pairs and leaves every filter it isn't given as null. The asserts cover the
 * auth-type gate, the enabled flag, the date window, and the OS, language, install and phone
 * lists.
 */
package com.work.app.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AvailabilityConditionTest {

    /**
     * Has no user and passes 2 as its third argument; the langNot filter of listOf(2) below
     * rejects these params.
     */
    private val signedOut = ACCheckParams(null, "install-1", 2, "device-1")
    /**
     * copy changes only the user, so any difference between the two results comes from the session
     * alone.
     */
    private val signedIn = signedOut.copy(user = User("+79990000000"))

    /**
     * Each filter is looked up by its key in a map, and an absent key yields null, which leaves
     * that filter off. For example, arrayOf("minOs" to 99) sets only minOsVersion = 99. A value of
     * the wrong boxed type, such as an Int under "start", fails the cast with ClassCastException.
     */
    private fun condition(authType: AuthTypeCondition = AuthTypeCondition.ALL, vararg filters: Pair<String, Any>) =
        AvailabilityCondition(
            authType = authType,
            additionalAvailabilityCondition = AdditionalAvailabilityCondition.default,
            startDateMs = filters.toMap()["start"] as Long?,
            endDateMs = filters.toMap()["end"] as Long?,
            minOsVersion = filters.toMap()["minOs"] as Int?,
            langIdsNot = filters.toMap()["langNot"] as List<Int>?,
            installIds = filters.toMap()["installs"] as List<String>?,
            phones = filters.toMap()["phones"] as List<String>?,
            phonesNot = filters.toMap()["phonesNot"] as List<String>?,
        )

    @Test
    fun authTypeFollowsTheSession() {
        // AUTH rejects a session without a user but accepts one with a user.
        assertFalse(condition(AuthTypeCondition.AUTH).check(signedOut))
        assertTrue(condition(AuthTypeCondition.AUTH).check(signedIn))
        // NOT_AUTH rejects a signed-in session; the default ALL accepts both sessions.
        assertFalse(condition(AuthTypeCondition.NOT_AUTH).check(signedIn))
        assertTrue(condition().check(signedOut) && condition().check(signedIn))
        // enabled = false rejects the session even though every other check would pass.
        assertFalse(condition().copy(enabled = false).check(signedIn))
    }

    @Test
    fun dateWindowIsStartInclusiveAndEndExclusive() {
        // now is read before check runs, so the clock at check time is at least now.
        val now = System.currentTimeMillis()
        // A start 1 s before now and an end 60 s after now enclose the current time.
        assertTrue(condition(filters = arrayOf("start" to now - 1000, "end" to now + 60_000)).check(signedOut))
        // A start that is still in the future rejects.
        assertFalse(condition(filters = arrayOf("start" to now + 60_000)).check(signedOut))
        // An end equal to now rejects, because by the time check runs the clock is at or past the
        // end.
        assertFalse(condition(filters = arrayOf("end" to now)).check(signedOut))
    }

    @Test
    fun osLanguageInstallAndPhoneFilters() {
        // A minimum OS version of 99 rejects these params.
        assertFalse(condition(filters = arrayOf("minOs" to 99)).check(signedOut))
        assertFalse(condition(filters = arrayOf("langNot" to listOf(2))).check(signedOut))
        // "INSTALL-1" still matches "install-1", so the install comparison ignores case.
        assertTrue(condition(filters = arrayOf("installs" to listOf("INSTALL-1"))).check(signedOut))
        // An empty install list rejects every install, so it behaves differently from a null list,
        // which sets no filter.
        assertFalse(condition(filters = arrayOf("installs" to emptyList<String>())).check(signedOut))
        // The phone lists match the signed-in user's phone; a signed-out user has none.
        assertTrue(condition(filters = arrayOf("phones" to listOf("+79990000000"))).check(signedIn))
        assertFalse(condition(filters = arrayOf("phones" to listOf("+79990000000"))).check(signedOut))
        // phonesNot rejects the user whose phone it lists.
        assertFalse(condition(filters = arrayOf("phonesNot" to listOf("+79990000000"))).check(signedIn))
    }
}
