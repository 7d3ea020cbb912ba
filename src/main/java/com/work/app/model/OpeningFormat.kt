/*
 * Opening modes as flag pairs; no constant sets both forceOther and fromBackStack.
 */
package com.work.app.model

enum class OpeningFormat(val forceOther: Boolean, val fromBackStack: Boolean) {
    TRY_FROM_BACK_STACK(false, true), ADD_TO_CURRENT_STACK(false, false), FORCE_OTHER(true, false)
}
