/*
 * Renders a verification code field that accepts only digits. Its leading icon is an SVG loaded
 * from code, and its suffix cross-fades between a timer, a send or resend button, and a progress
 * spinner. The suffix mode is picked from isLoading, timerTextWrapper and wasSentBefore in a fixed
 * order of priority. The keyboard's Done action calls onSendCodeClick, while both suffix buttons
 * call onResendCodeClick. A non-empty textWrapper puts the outline into its error state and is
 * also passed to PhoneTextField below the field.
 */
package app.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor
import app.ui.theme.CursorColor
import app.ui.theme.LocalAppColors
import app.ui.typography.TimerTextStyle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.work.app.R
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerificationCodeInput(
    code: String,
    codeInputState: TextFieldState,
    timerTextWrapper: TextWrapper,
    onSendCodeClick: () -> Unit,
    onResendCodeClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    wasSentBefore: Boolean = false,
    textWrapper: TextWrapper = EmptyTextWrapper,
) {
    Column(modifier = modifier) {
        // Shared by the field, the decorator and the container, so the outline follows the field's
        // focus and press state.
        val interactionSource = remember { MutableInteractionSource() }

        // Unlike the phone field, this one has no length cap and no output transformation, so
        // digits show exactly as typed. code is given to the image request as its data with the
        // SVG decoder set, so whatever it loads is decoded as SVG. A null contentDescription keeps
        // the icon out of accessibility announcements.
        BasicTextField(
            state = codeInputState,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .height(44.dp),
            enabled = enabled,
            readOnly = !enabled,
            textStyle = textFieldTextStyle(LocalAppColors.current.textColor, enabled),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            onKeyboardAction = { onSendCodeClick() },
            lineLimits = TextFieldLineLimits.SingleLine,
            inputTransformation = remember {
                // Any edit that leaves a non-digit in the text is reverted in full. remember has
                // no keys here, so a single instance lasts for the field's whole time in
                // composition.
                InputTransformation {
                    if (!asCharSequence().all { it.isDigit() }) revertAllChanges()
                }
            },
            interactionSource = interactionSource,
            cursorBrush = SolidColor(CursorColor),
            decorator = OutlinedTextFieldDefaults.decorator(
                state = codeInputState,
                enabled = enabled,
                lineLimits = TextFieldLineLimits.SingleLine,
                outputTransformation = null,
                interactionSource = interactionSource,
                colors = textFieldColors(enabled),
                contentPadding = PaddingValues(start = 16.dp),
                leadingIcon = {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .decoderFactory(SvgDecoder.Factory())
                            .data(code)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Crop,
                    )
                },
                suffix = {
                    val suffixState = remember(isLoading, timerTextWrapper) {
                        // Checked top to bottom, so loading hides the timer and a running timer
                        // hides both buttons. Example: isLoading false, a non-empty timer text and
                        // wasSentBefore true give WITH_TIMER; the same inputs with an empty timer
                        // text give WAS_SENT_BEFORE.
                        when {
                            isLoading -> SuffixState.WITH_LOADING
                            timerTextWrapper.isNotEmpty() -> SuffixState.WITH_TIMER
                            // Reached only when nothing is loading and the timer text is empty;
                            // wasSentBefore then picks the resend label over the send label.
                            wasSentBefore -> SuffixState.WAS_SENT_BEFORE
                            else -> SuffixState.SEND_FIRST_TIME
                        }
                    }
                    AnimatedContent(
                        targetState = suffixState,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        contentAlignment = Alignment.Center,
                        label = "suffix content animation",
                    ) { suffix ->
                        when (suffix) {
                            // AnimatedContent animates only when suffixState changes, so a new
                            // non-empty timer wrapper keeps this branch in place and just updates
                            // the text.
                            SuffixState.WITH_TIMER -> {
                                // Unwrapped on every recomposition, so each new timer value
                                // appears without any fade.
                                Text(
                                    text = timerTextWrapper.unwrap(),
                                    modifier = Modifier.padding(end = 12.dp),
                                    style = TimerTextStyle,
                                )
                            }

                            SuffixState.SEND_FIRST_TIME -> {
                                // enabled reads the current timerTextWrapper, not the state being
                                // drawn. While this content fades out after a timer starts, the
                                // wrapper is already non-empty, so the button is drawn in the
                                // disabled color.
                                TextButton(
                                    onClick = onResendCodeClick,
                                    enabled = timerTextWrapper.isEmpty(),
                                    colors = ButtonDefaults.textButtonColors(
                                        contentColor = AccentColor,
                                        disabledContentColor = LocalAppColors.current.disabledColor,
                                    ),
                                ) {
                                    // Only the label resource differs from the WAS_SENT_BEFORE
                                    // button; both use the same callback and colors.
                                    Text(text = stringResource(id = R.string.phone_screen_button_label_send))
                                }
                            }

                            SuffixState.WAS_SENT_BEFORE -> {
                                // Same enabled rule as the send button, so a button that is fading
                                // out after a timer starts also shows as disabled here.
                                TextButton(
                                    onClick = onResendCodeClick,
                                    enabled = timerTextWrapper.isEmpty(),
                                    colors = ButtonDefaults.textButtonColors(
                                        contentColor = AccentColor,
                                        disabledContentColor = LocalAppColors.current.disabledColor,
                                    ),
                                ) {
                                    Text(text = stringResource(id = R.string.phone_screen_button_label_resend))
                                }
                            }

                            SuffixState.WITH_LOADING -> {
                                // The 12.dp end padding matches the timer text's, so the spinner
                                // and the timer sit at the same inset from the field's edge.
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .padding(end = 12.dp)
                                        .size(24.dp),
                                    color = AccentColor,
                                    strokeWidth = 2.dp,
                                )
                            }
                        }
                    }
                },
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

        // Gets the same wrapper that sets the error outline, and sits below the field in the
        // Column.
        PhoneTextField(textWrapper = textWrapper)
    }
}
