// Stands in for all outside servers of the app at once: one JDK HTTP server on loopback, on a free
// port, serving the main API (/api/...), the admin API (/api/mobile/...), the telmevo sign-in
// server (/telmevo/v2/...), the team-logo API (/teams-logo/...) and the JS-checker API
// (/js-checker/...), all answering from one StandInData.
package stubs.server

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer(val data: StandInData = StandInData()) : AutoCloseable {
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            createContext("/api/", MainApiStandIn(data))
            createContext("/api/mobile/", AdminApiStandIn(data))
            createContext("/telmevo/v2/", TelmevoStandIn(data))
            createContext("/teams-logo/", TeamLogoStandIn(data))
            createContext("/js-checker/", JsCheckerStandIn(data))
            setExecutor(executor)
            start()
        }

    val port: Int get() = server.address.port
    val mainApiUrl: String get() = "http://127.0.0.1:$port/"
    val adminApiUrl: String get() = "http://127.0.0.1:$port/"
    val telmevoUrl: String get() = "http://127.0.0.1:$port/telmevo/v2/"
    val teamLogoApiUrl: String get() = "http://127.0.0.1:$port/teams-logo/"
    val jsCheckerApiUrl: String get() = "http://127.0.0.1:$port/js-checker/"

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }
}
