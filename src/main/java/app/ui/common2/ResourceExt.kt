/*
 * Returns the current Resource's data only when its status is SUCCESS. LOADING and ERROR both give
 * null.
 */
package app.ui.common2

import com.work.app.model.Resource
import com.work.app.model.Status
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<Resource<T>>.getDataOrNull(): T? {
    return when (value.status) {
        Status.LOADING, Status.ERROR -> null
        Status.SUCCESS -> value.requireData()
    }
}
