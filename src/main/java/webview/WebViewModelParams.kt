package webview

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters of the web view model: the WebViewBundle from the fragment's arguments, at
 * index 0 where the definition reads it.
 */
class WebViewModelParams(private val fragment: Fragment) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(WebViewArgs.fromBundle(fragment.requireArguments()).content)
}
