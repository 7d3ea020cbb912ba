/*
 * Builds the settings list from fixed items and adds extra rows only when a user is present.
 */
package app.settings.ui

import app.ui.items.FlagsItem
import app.ui.items.ImagePlaceholderItem
import app.ui.items.NameColorItem
import app.ui.items.TextInfoItem
import app.ui.items.TextItem
import com.work.app.R
import com.work.app.model.Proxy
import com.work.app.model.User
import com.work.app.model.navCmd.AppearanceNavCmd
import com.work.app.model.navCmd.SelectLanguageNavCmd
import com.work.app.model.textWrapper.toTextWrapper

class ViewItemsBuilder {
    /**
     * Always starts with the general header, the language and appearance rows, an all-true flags
     * item, and a text info row that shows a fixed string under the proxy label.
     */
    suspend fun viewItems(proxy:Proxy,user: User?):ArrayList<Any> = arrayListOf<Any>().apply{
        addAll(mutableListOf<Any>().apply {
            add(TextItem(R.string.settings_general.toTextWrapper()))
            add(NameColorItem(SelectLanguageNavCmd(),R.string.language.toTextWrapper(),R.drawable.languages))
            add(NameColorItem(AppearanceNavCmd(),R.string.appearance.toTextWrapper(),R.drawable.signal_bars))
        })
        add(FlagsItem(true,true,true,true))
        add(TextInfoItem("114.0 (870)".toTextWrapper(),R.string.proxy.toTextWrapper()))


        // A null user adds nothing, giving five items; a signed-in user adds a flags item and the
        // image placeholder, giving seven.
        addAll(if(user == null) emptyList<Nothing>()
        else{
            listOf(
                FlagsItem(true,true,true,true),
                ImagePlaceholderItem,
            )

        })
    }
}
