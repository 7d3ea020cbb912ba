// Stands in for the app's "custom API URL" settings screen: points the app at a StandInServer
// the way a tester would, by writing filesDir/custom_api_urls_file (read by
// app/storage/CustomApiUrlStore.kt, kotlinx JSON of com.work.app.model.CustomApiUrls) for the main,
// admin, team-logo and JS-checker APIs, and by setting the system property telmevo.base_url read
// by app/network/config/ClientModuleLambda.java for the sign-in server.
package stubs.server

import com.work.app.model.CustomApiUrl
import com.work.app.model.CustomApiUrls
import kotlinx.serialization.json.Json
import java.io.File

object StandInUrls {
    const val FILE_NAME = "custom_api_urls_file"
    const val TELMEVO_PROPERTY = "telmevo.base_url"

    /** Call before the app reads its settings (before its DI starts). */
    fun pointAt(server: StandInServer, filesDir: File) {
        val urls = CustomApiUrls(
            listOf(
                CustomApiUrl("main_api_id", server.mainApiUrl, true),
                CustomApiUrl("admin_api_id", server.adminApiUrl, true),
                CustomApiUrl("teams_logo_api_id", server.teamLogoApiUrl, true),
                CustomApiUrl("js_checker_api_id", server.jsCheckerApiUrl, true),
            )
        )
        filesDir.mkdirs()
        File(filesDir, FILE_NAME).writeText(Json.encodeToString(CustomApiUrls.serializer(), urls))
        System.setProperty(TELMEVO_PROPERTY, server.telmevoUrl)
    }

    fun reset(filesDir: File) {
        File(filesDir, FILE_NAME).delete()
        System.clearProperty(TELMEVO_PROPERTY)
    }
}
