/*
 * Holds the edit state for one link and saves it. viewState is built once from
 * linkRepository.getLink(linkId), which is null when linkId is null, and is posted at init. submit
 * checks each field's rules in order. On the first failure it marks that field, reposts state,
 * requests focus and scroll to it, and stops. If all rules pass, it saves a LinkModel and
 * dismisses the dialog.
 */
package app.ui.linkedit

import android.app.Application
import app.settings2.LinkRepository
import app.ui.base.BaseFragmentViewModel
import com.work.app.R
import com.work.app.model.LinkModel
import com.work.app.model.navCmd.DismissDialogNavCmd
import text.field.FieldModel
import text.field.FocusBehavior

class LinkEditViewModel(app: Application,
                        linkId: String?,
                        inputModels: List<FieldModel>,
                        private val linkRepository: LinkRepository) :
    BaseFragmentViewModel<LinkEditViewState>(app) {

    override val viewState: LinkEditViewState = LinkEditViewState(link = linkId?.let { linkRepository.getLink(it) },
        inputModels = inputModels
    )

    init {
        uiState.postValue(viewState)
    }

    fun submit() {
        val state = viewState
        for (model in state.inputModels) {
            for (rule in model.items.orEmpty()) {
                // A rule with a null source is skipped; only an explicit false from isValid fails.
                // Fields after the failing one keep whatever error they had.
                if (rule.source?.isValid(model.text) == false) {
                    model.error = rule.text
                    // Focus the first field that has an error
                    val focusId = state.inputModels.firstOrNull { it.error != null }?.id
                    if (focusId != null) {
                        uiState.postValue(viewState)
                        focusEventsLive.postValue(FocusBehavior.FOCUS_AND_SCROLL to focusId)
                    }
                    return
                }
            }
            // A field's error is cleared only after all its rules pass, so earlier fields are
            // clean and the focus search below finds the failing field.
            model.error = null
        }
        // A new link is saved under "temp_id"; an existing link keeps its id, so saving overwrites
        // it.
        val id = state.link?.id ?: "temp_id"
        // The name is trimmed, so "  Home " becomes "Home" and "   " becomes "". The URL is stored
        // untrimmed, and the timestamp is the save time in milliseconds.
        linkRepository.saveLink(LinkModel(id,
            state.getTextById(R.id.nameEditTextWrapper).trim().takeUnless { it.isBlank() } ?: "",
            state.getTextById(R.id.linkEditTextWrapper),
            System.currentTimeMillis()))
        navigate(DismissDialogNavCmd())
    }
}
