/*
 * A toast message wrapping one TextWrapper, made from a resource id or a string; its id is
 * Int.MIN_VALUE and its data is empty.
 */
package com.work.app.model.uiMessage

import androidx.annotation.StringRes
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import java.io.Serializable

class ToastUIMessage(val messageTW: TextWrapper) : UIMessage(Int.MIN_VALUE, emptyMap()), Serializable {
    constructor(@StringRes resId: Int) : this(resId.toTextWrapper())
    constructor(message: String) : this(message.toTextWrapper())
}
