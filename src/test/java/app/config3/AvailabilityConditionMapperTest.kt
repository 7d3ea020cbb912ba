/*
 * Checks how a server map becomes an AvailabilityCondition, and how that condition then treats
 * signed-in and signed-out users. A null map returns the previous condition itself. A map without
 * auth_type keeps the previous auth type. auth_type is read case-insensitively, and an unknown
 * value with no previous condition lets a signed-out user through.
 */
package app.config3

import com.work.app.model.ACCheckParams
import com.work.app.model.AuthTypeCondition
import com.work.app.model.AvailabilityCondition
import com.work.app.model.User
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AvailabilityConditionMapperTest {

    /**
     * The 2 here is the value that lang_id and lang_id_not are matched against, as the second test
     * shows.
     */
    private val signedOut = ACCheckParams(null, "install-1", 2, "device-1")
    private val signedIn = signedOut.copy(user = User("+79990000000"))
    private val authOnly = AvailabilityCondition.default.copy(authType = AuthTypeCondition.AUTH)

    /**
     * origin defaults to authOnly, so a map with no auth_type inherits its AUTH requirement.
     */
    private fun parse(vararg entries: Pair<Any, Any>, origin: AvailabilityCondition? = authOnly) =
        AvailabilityConditionMapper.parseAvailabilityCondition(hashMapOf(*entries), origin)

    @Test
    fun authTypeFromTheServerOrKeptFromThePreviousCondition() {
        assertSame(authOnly, AvailabilityConditionMapper.parseAvailabilityCondition(null, authOnly))
        assertFalse(parse("lang_id_not" to listOf(5)).check(signedOut))
        assertTrue(parse("auth_type" to "NOT_AUTH").check(signedOut))
        assertFalse(parse("auth_type" to "not_auth").check(signedIn))
        assertTrue(parse("auth_type" to "unknown", origin = null).check(signedOut))
    }

    @Test
    fun emptyListsAndNumbersAsTextAreRead() {
        val now = System.currentTimeMillis()
        // An empty install_ids list restricts nothing, and lang_id matches 2 whether the list
        // holds the text "2" or a number.
        assertTrue(parse("auth_type" to "all", "install_ids" to emptyList<String>(), "lang_id" to listOf("2", 7L)).check(signedOut))
        assertFalse(parse("auth_type" to "all", "lang_id_not" to listOf(2L)).check(signedOut))
        // A start_date one minute ahead, given as text, fails. An end_date of now has already
        // passed by the time check runs.
        assertFalse(parse("auth_type" to "all", "start_date" to "${now + 60_000}").check(signedOut))
        assertFalse(parse("auth_type" to "all", "end_date" to now).check(signedOut))
    }
}
