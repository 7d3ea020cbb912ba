/*
 * Supplies a ContextWrapper, declared non-null, to whatever implements or consumes this interface.
 */
package com.work.app.other

import android.content.ContextWrapper

interface ContextWrapperProvider {
    val contextWrapper: ContextWrapper
}
