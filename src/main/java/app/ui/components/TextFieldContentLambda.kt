/*
 * Renders an AnnotatedString as a field label with the palette's labelText color and the label
 * text style, in a () -> Unit composable slot.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.ui.theme.AppColorsProvider
import app.ui.styles.AppTextStyles

class TextFieldContentLambda(private val text:AnnotatedString):@Composable (() -> Unit) {

    @Composable
   override fun invoke() {
        Text(text = text,color =  AppColorsProvider.current.labelText, style = AppTextStyles.label)
    }
}
