/*
 * Checks the link editor's URL rule on its own, and the save path of a new link. The
 * LinkRepository fake returns a stored link for "l1" only and records every saved LinkModel.
 * editor builds the view model with two fields: the name field with no validators, and the link
 * field with TextValidators(1) and its error text.
 */
package app.ui.linkedit

import app.settings2.LinkRepository
import app.ui.validation.TextValidators
import com.work.app.R
import com.work.app.model.LinkModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import text.field.FieldModel
import text.field.TextItem

/** The link editor: only an http(s) web link passes its URL rule; a new link is saved under a temporary id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkEditViewModelTest {
    private val saved = mutableListOf<LinkModel>()
    private val links = object : LinkRepository {
        // Only "l1" returns a link; any other id gives null.
        override fun getLink(id: String) = LinkModel("l1", "Stats", "https://old.example/", 1L).takeIf { it.id == id }
        override fun saveLink(link: LinkModel) { saved += link }
    }

    private fun editor(linkId: String?) = LinkEditViewModel(RuntimeEnvironment.getApplication(), linkId, listOf(
        FieldModel(R.id.nameEditTextWrapper, null),
        FieldModel(R.id.linkEditTextWrapper, listOf(TextItem(TextValidators(1), "Enter a valid link"))),
    ), links)

    @Test
    fun onlyAWebLinkPasses() {
        val rule = TextValidators(1)
        assertTrue(rule.isValid("https://stats.example/live?id=1") && rule.isValid("http://stats.example"))
        // Rejected inputs: a non-http scheme, no scheme, a scheme with no host, and an empty
        // string.
        assertFalse(rule.isValid("ftp://stats.example/file") || rule.isValid("stats.example") || rule.isValid("https://") || rule.isValid(""))
    }

    @Test
    fun aNewLinkIsSavedUnderATemporaryIdWithItsNameTrimmed() {
        // A null link id starts a new link, and a whitespace-only name is expected to be saved as
        // "" under "temp_id".
        val added = editor(null)
        added.viewState.setTextById(R.id.nameEditTextWrapper, "  ")
        added.viewState.setTextById(R.id.linkEditTextWrapper, "https://new.example/")
        added.submit()
        assertEquals(listOf("temp_id", ""), saved.last().let { listOf(it.id, it.name) })
    }
}
