/*
 * Starts the full app through AppJobTest after writing the config cache, then reads the loaded
 * source and the video API URL from the Koin graph. A valid cache overrides the default URL and
 * marks the source CACHED_FROM_ADMIN. An unparsable cache falls back to DEFAULT and is deleted.
 */
package app.repository.impl

import app.config.ConfigStore
import com.work.app.AppJobTest
import com.work.app.model.RemoteConfigSource
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** At start the cached remote config (filesDir/json_config_statProd) is applied, else the defaults. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStartTest : AppJobTest() {
    /**
     * The file is written before startApp, so the app finds it during startup.
     */
    private val cache = File(RuntimeEnvironment.getApplication().filesDir, "json_config_statProd")

    @Test
    fun aCachedConfigOverridesADefault() {
        cache.writeText("""{"APISettings": {"video_api_url": "https://video.cached.example/"}}""")
        // waitFor holds until the feed shows "Chelsea", so startup and config loading are done
        // before the checks.
        startApp().waitFor("Chelsea")

        assertEquals(RemoteConfigSource.CACHED_FROM_ADMIN, GlobalContext.get().get<RemoteConfigRepositoryImpl>().getConfig())
        assertEquals("https://video.cached.example/", GlobalContext.get().get<ConfigStore>().apiSettings.videoApiUrl)
    }

    @Test
    fun aMalformedCacheIsDroppedForTheDefaults() {
        cache.writeText("{not json")
        startApp().waitFor("Chelsea")

        assertEquals(RemoteConfigSource.DEFAULT, GlobalContext.get().get<RemoteConfigRepositoryImpl>().getConfig())
        assertEquals("https://video.sportsbook.example/", GlobalContext.get().get<ConfigStore>().apiSettings.videoApiUrl)
        // The malformed file no longer exists after start.
        assertFalse(cache.exists())
    }
}
