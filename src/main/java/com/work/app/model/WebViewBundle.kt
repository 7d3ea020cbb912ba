/*
 * Serializable pair of a page title, empty by default, and optional web content.
 */
package com.work.app.model

import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import java.io.Serializable

data class WebViewBundle(val title: TextWrapper = EmptyTextWrapper, val webContent: WebContent?) : Serializable
