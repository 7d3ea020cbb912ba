/*
 * Maps an API MainTitle to a MainTitleUI, passing link and isVisible through unchanged.
 */
package com.work.app.model

import com.work.adminapi.model.MainTitle
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper

/**
 * Blank or whitespace-only text is replaced by ifEmpty, which defaults to EmptyTextWrapper.
 */
fun MainTitle.toMainTitleUI(
    ifEmpty: TextWrapper = EmptyTextWrapper,
): MainTitleUI = MainTitleUI(
    link,
    if (!text.isBlank()) text.toTextWrapper() else ifEmpty,
    isVisible
)
