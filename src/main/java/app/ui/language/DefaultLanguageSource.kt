/*
 * Builds list items for the language screen: a fixed list of three ShimmerItem entries, an error
 * list made from a throwable through the ErrorMapper, and a content list.
 */
package app.ui.language

import app.ui.items.FlagsItem
import app.ui.items.LabelItem
import app.ui.items.ShimmerItem
import app.list.FlexibleItem
import app.ui.common2.toErrorState
import app.util.toList
import com.work.app.model.Language
import com.work.app.model.ServerLanguage
import error.mapping.ErrorMapper

class DefaultLanguageSource(private val service: ErrorMapper) : LanguageSource {

    /**
     * This single instance is added to the end of every list that buildLanguageItems returns.
     */
    private val defaultItem =
        FlagsItem(true, true, true, true)

    private val languages = listOf(
        ShimmerItem(1),
        ShimmerItem(2),
        ShimmerItem(3)
    )

    override fun getLanguages() = languages

    /**
     * The throwable is turned into an error state with the mapper, and that state is passed to
     * toList.
     */
    override fun getErrorLanguages(throwable: Throwable) = toList(throwable.toErrorState(service))
    /**
     * Gives one LabelItem per server language, in input order, marked selected when its language
     * equals the given one; with no server languages, the result holds only defaultItem.
     */
    override fun buildLanguageItems(language: Language, serverLanguages: List<ServerLanguage>): ArrayList<FlexibleItem> {
        return arrayListOf<FlexibleItem>().apply {
            serverLanguages.forEach {
                add(LabelItem(it, it.name, selected = it.language == language))
            }
            add(defaultItem)
        }
    }
}
