package app.main

import com.work.api.model.Sport
import org.junit.Assert.assertEquals
import org.junit.Test

class SportsSorterTest {

    private fun sports(vararg ids: Int) = ids.map { Sport(it, "sport $it", null) }

    private fun ids(sports: List<Sport>) = sports.map { it.id }

    @Test
    fun storedOrderComesFirstAndTheRestKeepTheirPlace() {
        val sorted = SportsSorter().sortSportsByIds(sports(1, 2, 3, 4), listOf(3, 9, 1))

        assertEquals(listOf(3, 1, 2, 4), ids(sorted))
    }

    @Test
    fun noStoredOrderOrNoKnownIdKeepsTheServerOrder() {
        assertEquals(listOf(2, 1), ids(SportsSorter().sortSportsByIds(sports(2, 1), emptyList())))
        assertEquals(listOf(2, 1), ids(SportsSorter().sortSportsByIds(sports(2, 1), listOf(7))))
    }
}
