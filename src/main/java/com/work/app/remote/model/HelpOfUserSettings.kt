/*
 * Holds remotely supplied help text, a button link and availability conditions, and derives from
 * them whether the help block is available and which of its parts are shown.
 */
package com.work.app.remote.model

import com.work.app.model.ACCheckParams
import com.work.app.model.AvailabilityCondition
import com.work.app.model.textWrapper.TextWrapper

data class HelpOfUserSettings(
    val titleText: TextWrapper,
    val buttonLink: String,
    val buttonText: TextWrapper,
    val reportKeys: List<String>,
    val conditions: AvailabilityCondition,
    val descriptionText: TextWrapper
) {
    /**
     * The link, button text and description must all be non-blank before the conditions are
     * checked; the title is not required, so a blank title still allows availability.
     */
    fun isAvailable(params: ACCheckParams) =
        buttonLink.isNotBlank()
                && buttonText.isNotBlank()
                && descriptionText.isNotBlank()
                && conditions.check(params)

    fun isTitleVisible() = titleText.isNotBlank()
    fun isDescriptionVisible() = descriptionText.isNotBlank()
    fun isButtonVisible() = buttonLink.isNotBlank() && buttonText.isNotBlank()
}
