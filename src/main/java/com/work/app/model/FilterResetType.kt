package com.work.app.model

/**
 * analyticsValue is the string reported for each way a reset is triggered.
 */
enum class FilterResetType(val analyticsValue: String) {
    /**
     * Click on the chips
     */
    CLICK_BY_CHIPS("chips"),

    /**
     * Click on reset button.
     */
    CLICK_BY_RESET_BUTTON("button")
}
