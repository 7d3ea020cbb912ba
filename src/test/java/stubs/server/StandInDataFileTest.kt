package stubs.server

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class StandInDataFileTest {

    @Test
    fun theDataFileServesLineSportsStartingWithinTheAskedHours() {
        StandInServer(StandInData.load()).use { server ->
            val connection = URL(server.mainApiUrl + "api/sports/").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write("""{"live":0,"time":3}""".toByteArray()) }
            val sports = connection.inputStream.use { JsonParser.parseString(it.reader().readText()) }
                .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

            // Line matches within 3 hours: one football and one tennis match; hockey starts later.
            assertEquals(listOf("Football" to 1, "Tennis" to 1), sports.map { it["name"].asString to it["count"].asInt })
        }
    }
}
