/*
 * Saves custom URLs through CustomApiUrlStore and reads back checkedValue, the form given to API
 * clients. It then rereads the raw list from the store's file with a new instance. A missing
 * scheme becomes https and a trailing slash is added. Disabling or blanking a URL nulls
 * checkedValue, but the file keeps the entry. An unparsable file gives an empty list.
 */
package app.storage

import com.work.app.model.CustomApiUrl
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Custom API URLs: set, disabled (cleared) or blank ones give no URL to the API clients; the file keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomApiUrlStoreTest {
    @Test
    fun onlyAnEnabledNonBlankUrlIsUsedAndTheFileKeepsThem() {
        val app = RuntimeEnvironment.getApplication()
        val store = CustomApiUrlStore(app)
        store.save(CustomApiUrl("main_api_id", "127.0.0.1:8080", true))
        store.save(CustomApiUrl("admin_api_id", "http://admin.example", true))
        assertEquals("https://127.0.0.1:8080/", store.find("main_api_id")?.checkedValue)
        assertEquals("http://admin.example/", store.find("admin_api_id")?.checkedValue)

        store.save(store.find("main_api_id")!!.copy(isEnabled = false))
        store.save(CustomApiUrl("admin_api_id", " ", true))
        // The elvis expression reaches null only if both values are null, so one assertion covers
        // both the disabled and the blank URL.
        assertNull(store.find("main_api_id")!!.checkedValue ?: store.find("admin_api_id")!!.checkedValue)

        val reread = CustomApiUrlStore(app).getCustomUrlsFlow().value.list
        // A fresh instance reads the file, which keeps the disabled and blank values as they were
        // saved.
        assertEquals(listOf("main_api_id" to "127.0.0.1:8080", "admin_api_id" to " "), reread.map { it.id to it.value })
        // Overwriting the file with broken text makes the next instance start empty.
        File(app.filesDir, "custom_api_urls_file").writeText("{broken")
        assertTrue(CustomApiUrlStore(app).getCustomUrlsFlow().value.list.isEmpty())
    }
}
