/*
 * Builds the technical info data and renders it as text. createTechInfo puts device and locale
 * facts into a first category. It then adds the API URLs, sorted by ApiUrlOrderComparator and
 * marked with their custom-override state, and adds a category from the optional extra provider
 * when that provider returns a list. formatTechInfo turns the result into plain text, one block
 * per category.
 */
package app.mapper2

import android.app.Application
import app.mapper.TechInfoFactory
import app.mapper.TechInfoItemsProvider
import app.ui.common2.getNetworkCountryIso
import com.work.app.model.ApiUrls
import com.work.app.model.CustomApiUrls
import com.work.app.model.Flags
import com.work.app.model.RemoteConfigSource
import com.work.app.model.TechInfo
import com.work.app.model.TechInfoCategory
import com.work.app.model.TechInfoItem
import com.work.app.model.TechInfoStatus
import com.work.app.model.textWrapper.toTextWrapper
import java.util.Calendar
import java.util.Locale
import util.DateUtils

internal class TechInfoBuilder(private val extraItems: TechInfoItemsProvider?, private val application: Application) : TechInfoFactory {

    override fun createTechInfo(
            flags: Flags,
            urls: ApiUrls,
            customUrls: CustomApiUrls,
            status: TechInfoStatus,
            source: RemoteConfigSource?): TechInfo {
        val categories: MutableList<TechInfoCategory> = mutableListOf()
        val commonItems: MutableList<TechInfoItem> = mutableListOf()
        commonItems.add(TechInfoItem.Informative(2131952537.toTextWrapper(), System.getProperty("os.version").toTextWrapper()))
        commonItems.add(TechInfoItem.Informative(2131952532.toTextWrapper(), Locale.getDefault().toString().toTextWrapper()))
        // Country falls back in order: the default locale's country, then the network country ISO,
        // then "unknown". A locale such as "en" with no country therefore shows the network value
        // if there is one.
        commonItems.add(TechInfoItem.Informative(2131952511.toTextWrapper(), (Locale.getDefault().country.takeUnless { it.isBlank() } ?: application.getNetworkCountryIso() ?: "unknown").toTextWrapper()))
        commonItems.add(TechInfoItem.Informative(2131952531.toTextWrapper(), Locale.getDefault().language.toTextWrapper()))
        val dateFormat1 = DateUtils.formatter("z")
        val dateFormat2 = DateUtils.formatter("dd.MM.yyyy HH:mm:ss")
        // One Calendar snapshot feeds both time items, so the zone label and the date-time
        // describe the same instant.
        val calendar = Calendar.getInstance()
        commonItems.add(TechInfoItem.Informative(2131952541.toTextWrapper(), "${calendar.timeZone.id} ${dateFormat1.format(calendar.time)}".toTextWrapper()))
        commonItems.add(TechInfoItem.Informative(2131952540.toTextWrapper(), dateFormat2.format(calendar.time).toTextWrapper()))
        categories.add(TechInfoCategory(2131952522.toTextWrapper(), commonItems))

        // Add api url category
        val apiUrlCategory = TechInfoCategory("Api urls".toTextWrapper(), urls.all.sortedWith(ApiUrlOrderComparator()).map { TechInfoItem.ApiUrl(it, customUrls.list.find { customUrl -> customUrl.id == it.id }?.isEnabled ?: false) })
        categories.add(apiUrlCategory)

        // Add category with the items of the extra provider, if there are any
        val debugCategory = extraItems?.getItems()?.let { TechInfoCategory(2131952503.toTextWrapper(), it) }
        if (debugCategory != null) {
            categories.add(debugCategory)
        }
        return TechInfo(categories, status)
    }

    override fun formatTechInfo(techInfo: TechInfo): String {
        return buildString {
            for (category in techInfo.categories) {
                // Blank category names produce no heading line.
                val name = category.name.unwrap().takeUnless { it.isBlank() }
                if (name != null) append(name).append("\n")
                for (item in category.techInfoItems) {
                    val itemName = item.name.unwrap().takeUnless { it.isBlank() }
                    // Changeable items print "true" or "false", so they are never dropped. Other
                    // kinds are dropped when their value is blank, and any item with a blank name
                    // is dropped.
                    val itemValue: String? = when (item) {
                        is TechInfoItem.Changeable -> item.isChecked.toString()
                        is TechInfoItem.ApiUrl, is TechInfoItem.Special, is TechInfoItem.Informative -> item.value.unwrap().takeUnless { it.isBlank() }
                    }
                    if (itemName != null && itemValue != null) {
                        append("$itemName: $itemValue\n")
                    }
                }
                // Each category ends with an empty line, so a blank-named category with one item
                // "A" = "1" yields "A: 1\n\n".
                append("\n")
            }
        }
    }
}
