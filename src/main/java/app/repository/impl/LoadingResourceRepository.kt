/*
 * Holds a resource state that starts as loading, inside its own IO scope.
 */
package app.repository.impl

import app.settings2.CommonStorage
import app.ui.selectorModel.SelectorModel
import com.work.app.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

class LoadingResourceRepository(
    private val api: SelectorModel,
    private val storage: CommonStorage
) : CoroutineScope {

    /**
     * With SupervisorJob, one failed child coroutine does not cancel the others.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val resourceState = MutableStateFlow<Resource<Any>>(Resource.loading())
}
