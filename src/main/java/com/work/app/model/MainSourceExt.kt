/*
 * Chooses the toolbar title for each source; BASE_API always gets a fixed string resource.
 */
package com.work.app.model

import com.work.app.R
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper

fun MainSource.chooseTitle(adminTitle: String): TextWrapper = when (this) {
    MainSource.BASE_API -> R.string.main_toolbar_title_IWL.toTextWrapper()
    // A blank or whitespace-only admin title falls back to app_name.
    MainSource.ADMIN_API -> if (adminTitle.isBlank()) R.string.app_name.toTextWrapper() else adminTitle.toTextWrapper()
}
