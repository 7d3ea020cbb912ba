// Stands in for nothing of the app: a JUnit rule that starts a StandInServer (empty, or on the data the test
// gives, such as StandInData.load() for the data file) before each test and
// stops it after, clearing the sign-in URL property the test may have set through StandInUrls.
package stubs.server

import org.junit.rules.ExternalResource

class StandInServerRule(private val initialData: () -> StandInData = { StandInData() }) : ExternalResource() {
    lateinit var server: StandInServer
        private set

    val data: StandInData get() = server.data

    override fun before() {
        server = StandInServer(initialData())
    }

    override fun after() {
        server.close()
        System.clearProperty(StandInUrls.TELMEVO_PROPERTY)
    }
}
