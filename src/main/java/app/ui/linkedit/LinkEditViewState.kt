/*
 * View state holding the field models. For an existing link, init copies the link's name and URL
 * into the two matching fields.
 */
package app.ui.linkedit

import com.work.app.R
import com.work.app.model.LinkModel
import text.field.FieldModel
import text.field.FieldModelStore

class LinkEditViewState(val link: LinkModel?, inputModels: List<FieldModel>) :
    FieldModelStore(inputModels) {

    init {
        if (link != null) {
            setTextById(R.id.nameEditTextWrapper, link.name)
            setTextById(R.id.linkEditTextWrapper, link.link)
        }
    }

}
