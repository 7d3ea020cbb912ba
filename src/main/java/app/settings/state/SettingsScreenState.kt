/*
 * Holds fixed UI pieces for the settings screen: an error row built once in init from string
 * resources and a lottie attribute, a loading list of placeholder rows, an all-false flags item,
 * and a helper that maps a throwable to an error row through the given ErrorMapper.
 */
package app.settings.state

import app.list.FlexibleItem
import app.ui.items.ErrorItem
import app.ui.items.FlagsItem
import app.ui.lineflow.ViewItemsState
import app.ui.selectorItems.LoadingItem
import app.ui.selectorItems.ProgressItem
import com.work.app.R
import com.work.app.model.ViewItems
import com.work.app.model.textWrapper.toTextWrapper
import error.mapping.ErrorMapper
import app.ui.common2.toErrorState
import navigation.ErrorViewStateBuilder

class SettingsScreenState(private val appContext:ErrorMapper){
    val toolbarConfig: ErrorItem
    init {

        val viewState = ErrorViewStateBuilder().apply {
            title = R.string.about_img_msg_title.toTextWrapper()
            message = R.string.about_img_msg_message.toTextWrapper()
            lottieAttrRes = R.attr.lottie_refactor
        }.build()
        toolbarConfig = ErrorItem(viewState)
    }
    /**
     * Initialized after the init block and calls viewItems during construction, so the list is one
     * progress row followed by four loading rows.
     */
    val viewItemsState = ViewItemsState(false, ViewItems(viewItems()))
    fun viewItems():List<FlexibleItem>{
        return listOf(
            ProgressItem(),
            LoadingItem(),
            LoadingItem(),
            LoadingItem(),
            LoadingItem()
        )
    }
    val flags = FlagsItem(false, false, false, false)

    /**
     * The error row for a failed load, with the title and message the mapper gives the error.
     */
    fun errorItems(throwable: Throwable): List<FlexibleItem> = listOf(throwable.toErrorState(appContext))
}
