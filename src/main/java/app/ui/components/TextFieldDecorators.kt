package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Outlined decoration for a state-based BasicTextField (material3 1.3 has DecorationBox only, which
 * takes the text as a String). The placeholder shows while the state is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun OutlinedTextFieldDefaults.decorator(
    state: TextFieldState,
    enabled: Boolean,
    lineLimits: TextFieldLineLimits,
    outputTransformation: OutputTransformation?,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    container: @Composable () -> Unit,
): TextFieldDecorator = TextFieldDecorator { innerTextField ->
    DecorationBox(
        value = state.text.toString(),
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = lineLimits == TextFieldLineLimits.SingleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        suffix = suffix,
        colors = colors,
        contentPadding = contentPadding,
        container = container,
    )
}
