/*
 * Maps an optional server map to UpdateDescription display parameters. A null map gives null;
 * otherwise each of the four keys is read as a string and resolved by its type's fromServerKey,
 * which gets null for absent keys.
 */
package app.config3

import app.ui.common2.toStringOrNull
import com.work.app.model.UpdateDescription

object UpdateDescriptionParamsMapper {

    fun parseParams(raw: HashMap<Any, Any>?): UpdateDescription.Params? {
        return raw?.let {
            UpdateDescription.Params(
                showIn = UpdateDescription.ShowIn.fromServerKey(raw["show_in"].toStringOrNull()),
                gravity = UpdateDescription.Gravity.fromServerKey(raw["gravity"].toStringOrNull()),
                typeface = UpdateDescription.Typeface.fromServerKey(raw["typeface"].toStringOrNull()),
                textType = UpdateDescription.TextType.fromServerKey(raw["text_type"].toStringOrNull())
            )
        }
    }
}
