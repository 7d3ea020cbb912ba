/*
 * Builds the ordered language list from server languages and locally supported ones. Each server
 * language that matches a supported local language with the same server id becomes an entry,
 * ordered by languagesSort or by its server position. Local languages that are never matched are
 * appended after the highest order, and the result is sorted by order.
 */
package app.mapper2

import app.mapper.LanguageMapper
import com.work.api.model.Language
import com.work.app.model.ServerLanguage
import com.work.app.model.languagesSort
import com.work.app.remote.model.InfoSettings
import app.config.SettingsRepository

class ServerLanguageMapper(private val settingsRepository: SettingsRepository) : LanguageMapper {

    class OrderComparator<T> : Comparator<ServerLanguage> {
        override fun compare(o1: ServerLanguage, o2: ServerLanguage): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    @Suppress("NestedBlockDepth")
    override fun mapLanguages(languages: List<Language>): List<ServerLanguage> {
        // Throws if the settings value is not an InfoSettings, null included.
        val supportedLanguages = (settingsRepository.infoSettings.value as InfoSettings).supportedLanguages
        val localLanguages = supportedLanguages.map { LanguageEntry((it)) }

        val mappedLanguages = mutableListOf<ServerLanguage>()

        //iterate through the server languages
        languages.forEachIndexed { index, serverLanguage ->
            //check if local language contains this languages id
            localLanguages.firstOrNull { localLanguage ->
                localLanguage.language.serverId == serverLanguage.id
            }?.takeIf {
                com.work.app.model.Language.hasServerId(serverLanguage.id)
            }?.let {
                // Marking the entry keeps it out of the unmatched list, but a server id listed
                // twice still adds two entries.
                it.matched = true

                val id = serverLanguage.id
                val name = serverLanguage.name ?: ""

                //predefined sort order for this id, else the server position
                val order = languagesSort[id] ?: index
                mappedLanguages.add(
                    ServerLanguage(
                        id = id,
                        name = name,
                        order = order,
                        language = it.language
                    )
                )
            }
        }

        //add missing local languages
        val unMatched = localLanguages.mapNotNull {
            if (!it.matched) it.language else null
        }

        // When no server language matched, unmatched languages start from order zero.
        var lastOrder = mappedLanguages.maxOfOrNull { it.order } ?: -1

        // Example: if the mapped orders are 0 and 3, unmatched languages get orders 4, 5 and so
        // on, in supported-list order.
        unMatched.forEach {
            lastOrder += 1

            mappedLanguages.add(
                ServerLanguage(
                    id = it.serverId,
                    name = it.defaultName,
                    order = lastOrder,
                    language = it
                )
            )
        }

        // The sort is stable, so entries with equal orders, such as a languagesSort value equal to
        // another language's server index, keep their insertion order.
        return mappedLanguages.sortedWith(OrderComparator<ServerLanguage>())
    }

    class LanguageEntry(val language: com.work.app.model.Language) {
        var matched = false
    }
}
