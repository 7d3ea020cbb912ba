// Stands in for all outside servers of the app at once: one JDK HTTP server on loopback, on a free
// port, serving the main API (/api/...), the admin API (/api/mobile/...), the telmevo sign-in
// server (/telmevo/v2/...), the team-logo API (/teams-logo/...) and the JS-checker API
// (/js-checker/...), all answering from one StandInData. main starts it by hand from a data file.
package stubs.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** port 0 takes a free port. */
class StandInServer(val data: StandInData = StandInData(), port: Int = 0) : AutoCloseable {
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/api/", failing(MainApiStandIn(data)))
            createContext("/api/mobile/", failing(AdminApiStandIn(data)))
            createContext("/telmevo/v2/", failing(TelmevoStandIn(data)))
            createContext("/teams-logo/", failing(TeamLogoStandIn(data)))
            createContext("/js-checker/", failing(JsCheckerStandIn(data)))
            setExecutor(executor)
            start()
        }

    /** Answers 500 to a path of data.failingPaths, else hands the request on. */
    private fun failing(handler: HttpHandler) = HttpHandler { exchange ->
        if (synchronized(data) { exchange.requestURI.path in data.failingPaths }) exchange.respond(500, JsonObject())
        else handler.handle(exchange)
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

/**
 * The README's start command: serves the data file (first argument, default
 * stubs/server/standin-data.json) on 127.0.0.1 at the port given as second argument (default a
 * free one), prints the URLs to enter in the app's custom API URL settings, then each sign-in code
 * as it is sent, until stopped.
 */
fun main(args: Array<String>) {
    val file = File(args.getOrNull(0) ?: StandInData.DEFAULT_FILE)
    val server = StandInServer(StandInData.load(file), args.getOrNull(1)?.toInt() ?: 0)
    Runtime.getRuntime().addShutdownHook(Thread { server.close() })
    println("Stand-in servers on 127.0.0.1:${server.port}, data from $file")
    println("main_api_id:       ${server.mainApiUrl}")
    println("admin_api_id:      ${server.adminApiUrl}")
    println("teams_logo_api_id: ${server.teamLogoApiUrl}")
    println("js_checker_api_id: ${server.jsCheckerApiUrl}")
    println("${StandInUrls.TELMEVO_PROPERTY}:  ${server.telmevoUrl}")
    println("Sign-in codes are printed as they are sent; stop with Ctrl-C.")
    val printed = mutableMapOf<String, String>()
    while (true) {
        synchronized(server.data) { server.data.sentCodes.toMap() }.forEach { (credential, code) ->
            if (printed.put(credential, code) != code) println("Sign-in code for $credential: $code")
        }
        Thread.sleep(500)
    }
}
