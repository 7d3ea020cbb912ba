/*
 * Composable function object that renders the country's flagSymbol as plain Text in a () -> Unit
 * slot.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.work.app.model.CountryInfo

class FlagIconLambda (
    private val country: CountryInfo
) : @Composable (() -> Unit){

    @Composable
    override fun invoke() {
        Text(text = country.flagSymbol)
    }
}
