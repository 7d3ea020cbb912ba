/*
 * Holds the phone field's shared look: an animated message text, the input text style and the
 * field's color set. PhoneTextField unwraps a TextWrapper and passes its text to
 * PhoneTextFieldContent, which shows the text only while the wrapper is non-empty. The text
 * expands from the top with a fade-in and collapses toward the top with a fade-out.
 * textFieldTextStyle and textFieldColors both take the enabled flag and dim their disabled
 * variants with alpha 0.5.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.AppColorsProvider
import app.ui.theme.FocusedIndicatorColor
import app.ui.styles.AppTextStyles
import app.ui.theme.themeColors
import com.work.app.model.textWrapper.TextWrapper

@Composable
fun PhoneTextField(
    modifier: Modifier = Modifier,
    textWrapper: TextWrapper
) {
    PhoneTextFieldContent(
        modifier = modifier,
        value = textWrapper.unwrap(),
        visible = textWrapper.isNotEmpty()
    )
}


@Composable
fun PhoneTextFieldContent(
    modifier: Modifier = Modifier,
    value: String,
    visible: Boolean
) {

    val enter = expandVertically(expandFrom = Alignment.Top) + fadeIn()
    val exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut()

    // A new content instance on each recomposition carries the current value into the animation.
    // It is called from a lambda: the instance lacks the generic invoke AnimatedVisibility calls (AbstractMethodError).
    AnimatedVisibility(modifier = modifier, visible = visible, enter = enter, exit = exit, content = { AnimatedTextContent(value)(this) })
}



/**
 * Both branches copy the input style. The disabled branch sets the given color's alpha to 0.5 and
 * leaves its hue unchanged.
 */
fun textFieldTextStyle(color: Color, enabled: Boolean): TextStyle =
    if(enabled) AppTextStyles.input.copy(color = color) else AppTextStyles.input.copy(color = color.copy(alpha = 0.5f))



@Composable
fun textFieldColors(enabled: Boolean): TextFieldColors {
    // The focused indicator uses one fixed color, whether or not the field is enabled.
    val focusedIndicatorColor = FocusedIndicatorColor
    // The unfocused indicator is dimmed while the field is disabled
    val unfocusedIndicatorColor = if (enabled) {
        AppColorsProvider.current.indicator
    } else {
        AppColorsProvider.current.indicator.copy(alpha = 0.5f)
    }
    // The container color is the same whether focused or unfocused, with alpha 0.5 when disabled.
    // Every icon and placeholder state uses the theme's content color, and the error state takes
    // its container and indicator colors from the theme's error colors.
    return TextFieldDefaults.colors(
        focusedContainerColor = themeColors().container,
        unfocusedContainerColor = themeColors().container,
        disabledContainerColor = themeColors().container.copy(alpha = 0.5f),
        errorContainerColor = themeColors().errorContainer,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        errorIndicatorColor = themeColors().error,
        focusedLeadingIconColor = themeColors().content,
        unfocusedLeadingIconColor = themeColors().content,
        errorLeadingIconColor = themeColors().content,
        focusedTrailingIconColor = themeColors().content,
        unfocusedTrailingIconColor = themeColors().content,
        errorTrailingIconColor = themeColors().content,
        focusedPlaceholderColor = themeColors().content,
        unfocusedPlaceholderColor = themeColors().content,
        errorPlaceholderColor = themeColors().content
    )
}
