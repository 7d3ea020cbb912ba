package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.binding.LayoutBinding as ScreenBinding

/**
 * binding is set during inflateRoot and is null before onCreate and after onDestroy.
 */
abstract class BaseBindingActivity<T : ViewBinding>: BaseActivity() {
    var binding:T? = null
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    @Suppress("UNCHECKED_CAST")
    override fun inflateRoot(inflater: LayoutInflater): ViewBinding = (createBinding(inflater) as T).apply { binding = this }
    abstract fun createBinding(inflater: LayoutInflater): ScreenBinding
    @Suppress("UNCHECKED_CAST")
    override fun initBinding(binding: ViewBinding, savedInstanceState: Bundle?) { setupBinding(binding as T, savedInstanceState) }
    abstract fun setupBinding(binding: T, savedInstanceState:Bundle?)
}
