/*
 * Display data for the menu's version area: three texts, each with an optional update strategy,
 * and a dot flag.
 */
package com.work.app.model

import com.work.app.model.textWrapper.TextWrapper

data class MenuVersion(
    val updateButtonTW: TextWrapper,
    val versionLabelTW: TextWrapper,
    val versionButtonTW: TextWrapper,
    val versionLabelUpdateStrategy: UpdateStrategy?,
    val updateButtonUpdateStrategy: UpdateStrategy?,
    val isDotOnVersionButtonVisible: Boolean,
    val versionButtonUpdateStrategy: UpdateStrategy?,
)
