/*
 * Java-serializable title and message texts, each defaulting to EmptyTextWrapper when omitted.
 */
package com.work.app.model

import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import java.io.Serializable

data class ErrorMessage(
    val title: TextWrapper = EmptyTextWrapper,
    val message: TextWrapper = EmptyTextWrapper,
) : Serializable
