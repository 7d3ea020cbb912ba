/*
 * Observer that passes only non-null values on to onChangedNonNull and silently ignores nulls.
 */
package com.work.app.model

import androidx.lifecycle.Observer

abstract class NonNullObserver<T> : Observer<T> {

    abstract fun onChangedNonNull(value: T)

    final override fun onChanged(value: T) {
        value?.let { onChangedNonNull(it) }
    }
}
