/*
 * Fills a focused, empty phone field with the country's dialing code, with any leading "+"
 * removed.
 */
package app.ui.components

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import com.work.app.model.CountryInfo

class CountryCodePrefixEffect(
    private  val state: TextFieldState,
    private val hasFocus: State<Boolean>,
    private val countryInfo: CountryInfo
){
    suspend fun invoke(){
        if(hasFocus.value && state.text.isEmpty()){
            // A null countryCode appends an empty string, so the field stays empty; a code of
            // "+44" would append "44".
            state.edit { append(countryInfo.countryCode?.let { it.removePrefix("+") } ?: "") }
        }
    }
}
