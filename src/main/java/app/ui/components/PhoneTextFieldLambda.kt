/*
 * Draws the background container of a full-width text field using the shared textFieldColors, with
 * a 1 dp indicator line whether focused or not. The supplied interaction source lets the container
 * follow the field's focus state.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.work.app.model.textWrapper.TextWrapper

class PhoneTextFieldLambda(
    private val enabled: Boolean,
    private val textWrapper: TextWrapper,
    private val interactionSource: MutableInteractionSource
) : @Composable (() -> Unit){

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TextFieldDefaults.Container(
            enabled = enabled,
            isError = textWrapper.isNotEmpty(),
            interactionSource = interactionSource,
            modifier = Modifier.fillMaxWidth(),
            colors =  textFieldColors(enabled),
            focusedIndicatorLineThickness = 1.dp,
            unfocusedIndicatorLineThickness = 1.dp
        )
    }
}
