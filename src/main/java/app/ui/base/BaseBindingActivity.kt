/*
 * Typed binding layer: the createBinding result is stored in binding and returned for the content
 * view, initBinding casts it back to T for setupBinding, and onDestroy nulls it.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<T : ViewBinding>: BaseActivity() {
    var binding:T? = null
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    override fun inflateRoot(inflater: LayoutInflater): ViewBinding = createBinding(inflater).apply { binding = this }
    abstract fun createBinding(inflater: LayoutInflater): T
    @Suppress("UNCHECKED_CAST")
    override fun initBinding(binding: ViewBinding, savedInstanceState: Bundle?) { setupBinding(binding as T, savedInstanceState) }
    abstract fun setupBinding(binding: T, savedInstanceState:Bundle?)
}
