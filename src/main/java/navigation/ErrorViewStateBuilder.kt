/*
 * Mutable builder for ErrorViewState: callers set the title, texts, actions, visibility and Lottie
 * attribute, then call build. The texts are typed as Serializable so that a String, an Int or a
 * TextWrapper can be assigned. build turns each one into a TextWrapper wrapped in Text, and fixes
 * the tertiary button as empty, hidden and without an action.
 */
package navigation

import com.work.app.model.Text
import com.work.app.model.textWrapper.EmptyTextWrapper
import com.work.app.model.textWrapper.TextWrapper
import com.work.app.model.textWrapper.toTextWrapper
import java.io.Serializable

class ErrorViewStateBuilder {
    /**
     * Accepts any Serializable; a value that is not a String, Int or TextWrapper ends up as its
     * toString text.
     */
    var title: Serializable = EmptyTextWrapper
    var message: Serializable = EmptyTextWrapper
    var primaryButtonText: Serializable = EmptyTextWrapper
    var secondaryButtonText: TextWrapper = EmptyTextWrapper
    val tertiaryButtonText: EmptyTextWrapper = EmptyTextWrapper

    var lottieAttrRes: Int? = null

    var primaryAction: NavAction? = null
    var secondaryAction: NavAction? = null

    var primaryButtonIsVisible: Boolean = false
    var secondaryButtonIsVisible: Boolean = false

    fun build() = ErrorViewState(
        primaryButtonAction = primaryAction,
        primaryButtonIsVisible = primaryButtonIsVisible,
        primaryButtonText = Text(primaryButtonText.asTextWrapper(), false),
        secondaryButtonAction = secondaryAction,
        secondaryButtonIsVisible = secondaryButtonIsVisible,
        secondaryButtonText = Text(secondaryButtonText.asTextWrapper(), false),
        tertiaryButtonAction = null,
        tertiaryButtonIsVisible = false,
        tertiaryButtonText = Text(tertiaryButtonText.asTextWrapper(), false),
        messageText = Text(message.asTextWrapper(), false),
        lottieAttrRes = lottieAttrRes,
        titleText = Text(title.asTextWrapper(), false),
    )

    private companion object {
        // Picks the matching toTextWrapper overload by runtime type; for example, a Long 5 falls
        // through to else and becomes the text "5".
        fun Serializable.asTextWrapper(): TextWrapper = when (this) {
            is String -> toTextWrapper()
            is Int -> toTextWrapper()
            is TextWrapper -> this
            else -> toString().toTextWrapper()
        }
    }
}
