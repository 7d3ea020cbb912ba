/*
 * Renders a phone number field that accepts only digits, caps their count at the number of X's in
 * the country's phone mask, and formats what is shown through PhoneMaskFilter. While the field is
 * empty it shows a placeholder built from the mask, with the country code written into the mask's
 * first X's. When the field loses focus, any text past the same cap is trimmed. The caller owns
 * textFieldState. A non-empty textWrapper puts the outline into its error state and is also handed
 * to PhoneTextField below the field.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.delete
import androidx.compose.foundation.text.input.then
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.CursorColor
import app.ui.theme.LocalAppColors
import com.work.app.model.CountryInfo
import com.work.app.model.mockCountryInfo
import com.work.app.model.textWrapper.TextWrapper

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneNumberInput(
    textFieldState: TextFieldState,
    onKeyboardAction: () -> Unit,
    modifier: Modifier,
    countryInfo: CountryInfo,
    enabled: Boolean,
    textWrapper: TextWrapper,
) {
    Column(modifier = modifier) {
        // Read here because a composition local can only be read in composable scope, and the
        // builder lambda inside remember is not one; the remember block then uses this value.
        val prefixColor = LocalAppColors.current.textColor
        // Rebuilt only when countryInfo changes. For mockCountryInfo the string stays empty, so
        // the placeholder shows nothing.
        val prefix: AnnotatedString = remember(countryInfo) {
            buildAnnotatedString {
                // Country code digits fill the mask's leading X's; the remaining X's are shown as zeros.
                if (countryInfo != mockCountryInfo) {
                    val prefixStyle = SpanStyle(color = prefixColor, fontWeight = FontWeight.Medium)
                    withStyle(prefixStyle) {
                        append('+')
                    }

                    val phoneMask = countryInfo.phoneMask
                    val countryCode = countryInfo.countryCode
                    val lastHardcodeIndex = phoneMask.length - 1
                    // Starts at 1, so the country code's first character is never copied; the '+'
                    // appended above is the first character of the output instead.
                    var countryCodeIndex = 1

                    // Mask index 0 is skipped as well. Example: mask "+X XXX" with code "+7" gives
                    // the styled '7' at i=1, copies the space at i=2 and gives zeros at i=3..5, so
                    // the placeholder reads "+7 000". An empty or one-character mask makes this
                    // range empty and leaves only the '+'.
                    for (i in 1..lastHardcodeIndex) {
                        val countryCodeElement = countryCode.getOrNull(countryCodeIndex)
                        val phoneMaskElement = phoneMask[i]

                        // Literal mask characters are copied without using up a code digit, so
                        // code digits land only on X positions.
                        when {
                            countryCodeElement == null -> if (phoneMaskElement == 'X') append('0') else append(
                                phoneMaskElement
                            )
                            phoneMaskElement == 'X' -> {
                                append(AnnotatedString(countryCodeElement.toString(), prefixStyle))
                                countryCodeIndex++
                            }
                            else -> append(phoneMaskElement)
                        }
                    }
                }
            }
        }

        // The same instance goes to both BasicTextField and the decorator, so the two agree on the
        // transformed text; a new filter is made only when countryInfo changes.
        val phoneMaskFilter = remember(countryInfo) { PhoneMaskFilter(countryInfo.phoneMask) }

        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()

        // Also runs at first composition, because isFocused starts false, and then on every focus
        // change; trimming happens only while unfocused. Example: mask "+X XXX" has 4 X's, so the
        // text "123456" becomes "1234".
        LaunchedEffect(isFocused) {
            if (!isFocused) {
                val maxLength = countryInfo.phoneMask.count { it == 'X' }
                if (textFieldState.text.length > maxLength) {
                    textFieldState.edit { delete(maxLength, length) }
                }
            }
        }

        // Done on the keyboard calls onKeyboardAction. The leading icon shows countryCode as
        // given, while the placeholder shows the built prefix.
        BasicTextField(
            state = textFieldState,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(44.dp),
            enabled = enabled,
            readOnly = !enabled,
            lineLimits = TextFieldLineLimits.SingleLine,
            inputTransformation = InputTransformation
                .then(remember {
                    // Applied first. Any edit that leaves a non-digit anywhere in the text is
                    // undone in full, so pasting "12-34" changes nothing; the digits are not kept.
                    InputTransformation {
                        if (!asCharSequence().all { it.isDigit() }) revertAllChanges()
                    }
                })
                .then(remember(countryInfo) {
                    // Applied after the digit check. An edit that would push the length past the X
                    // count is rejected whole, not truncated. With 4 X's, typing a fifth digit is
                    // ignored, and pasting six digits into an empty field inserts none.
                    InputTransformation {
                        if (length > countryInfo.phoneMask.count { it == 'X' }) revertAllChanges()
                    }
                }),
            textStyle = textFieldTextStyle(LocalAppColors.current.textColor, enabled),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            onKeyboardAction = { onKeyboardAction() },
            interactionSource = interactionSource,
            cursorBrush = SolidColor(CursorColor),
            outputTransformation = phoneMaskFilter,
            decorator = OutlinedTextFieldDefaults.decorator(
                state = textFieldState,
                enabled = enabled,
                lineLimits = TextFieldLineLimits.SingleLine,
                outputTransformation = phoneMaskFilter,
                interactionSource = interactionSource,
                colors = textFieldColors(enabled),
                contentPadding = PaddingValues(horizontal = 16.dp),
                placeholder = { Text(text = prefix) },
                leadingIcon = { Text(text = countryInfo.countryCode) },
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = textWrapper.isNotEmpty(),
                        interactionSource = interactionSource,
                        modifier = Modifier.fillMaxSize(),
                        colors = textFieldColors(enabled),
                        focusedBorderThickness = 1.dp,
                        unfocusedBorderThickness = 1.dp,
                    )
                },
            ),
        )

        // Placed below the field in the Column, and given the same wrapper that drives the error
        // outline.
        PhoneTextField(textWrapper = textWrapper)
    }
}
