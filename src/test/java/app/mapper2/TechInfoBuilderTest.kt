/*
 * Checks TechInfoBuilder on two paths. createTechInfo lays out the API URLs from ApiUrls and the
 * custom URL list. formatTechInfo turns categories into plain text. The application context comes
 * from Robolectric.
 */
package app.mapper2

import com.work.app.model.ApiUrls
import com.work.app.model.CustomApiUrl
import com.work.app.model.CustomApiUrls
import com.work.app.model.Flags
import com.work.app.model.TechInfo
import com.work.app.model.TechInfoCategory
import com.work.app.model.TechInfoItem
import com.work.app.model.TechInfoStatus
import com.work.app.model.changeMainApiUrl
import com.work.app.model.navCmd.ToastNavCmd
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shared tech-info text: API URLs in their order with the custom flag, blank names and values left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TechInfoBuilderTest {
    private val builder = TechInfoBuilder(null, RuntimeEnvironment.getApplication())

    @Test
    fun apiUrlsComeInTheirOrderWithTheCustomFlag() {
        // The main URL is changed and its custom entry is enabled, while the admin custom entry
        // "x" is disabled.
        val info = builder.createTechInfo(
            Flags(true, false, false, false, false),
            ApiUrls().changeMainApiUrl("http://127.0.0.1:8080/"),
            CustomApiUrls(listOf(CustomApiUrl("main_api_id", "127.0.0.1:8080", true), CustomApiUrl("admin_api_id", "x", false))),
            TechInfoStatus.FULL, null
        )
        // The cast expects the second category to hold only ApiUrl items.
        val urls = info.categories[1].techInfoItems.map { it as TechInfoItem.ApiUrl }
        assertEquals(
            listOf("Main api url", "Admin api url", "Video api url", "Skaut api url", "ClickHouse api url", "IP-info api url", "JS-checker api url"),
            urls.map { it.name.unwrap() }
        )
        // Admin shows "not set", because its disabled custom value is not used.
        assertEquals(listOf("http://127.0.0.1:8080/", "not set"), urls.take(2).map { it.value.unwrap() })
        // isCustomEnabled follows the custom entry's flag. It is true for main and false for
        // admin's disabled entry and for video, which has no entry.
        assertEquals(listOf(true, false, false), urls.take(3).map { it.isCustomEnabled })
        assertEquals(TechInfoStatus.FULL, info.techInfoStatus)
    }

    @Test
    fun blankNamesAndValuesAreLeftOutOfTheText() {
        // The Changeable item has an empty value but a true flag. The first Informative has a
        // blank value and the second an empty name. The second category has an empty title.
        val text = builder.formatTechInfo(TechInfo(listOf(
            TechInfoCategory("Flags".toTextWrapper(), listOf(
                TechInfoItem.Changeable("Log".toTextWrapper(), EmptyTextWrapper, ToastNavCmd("x"), true),
                TechInfoItem.Informative("Empty".toTextWrapper(), " ".toTextWrapper()),
                TechInfoItem.Informative(EmptyTextWrapper, "no name".toTextWrapper()),
                TechInfoItem.Special("Id".toTextWrapper(), "42".toTextWrapper(), "id"),
            )),
            TechInfoCategory(EmptyTextWrapper, listOf(TechInfoItem.Informative("OS".toTextWrapper(), "14".toTextWrapper()))),
        ), TechInfoStatus.FULL))
        // Each category prints its title line, then "name: value" lines, then a blank line. The
        // Changeable prints its flag "true", both blank Informatives are skipped, and the untitled
        // category starts straight with its item.
        assertEquals("Flags\nLog: true\nId: 42\n\nOS: 14\n\n", text)
    }
}
