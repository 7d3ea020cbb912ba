package navigation

import com.work.app.model.Text
import java.io.Serializable

/**
 * State of an error screen: title, message, up to three buttons with their texts, actions and
 * visibility, and an optional Lottie attribute resource.
 */
data class ErrorViewState(
    val titleText: Text,
    val messageText: Text,
    val primaryButtonText: Text,
    val secondaryButtonText: Text,
    val tertiaryButtonText: Text,
    val primaryButtonAction: NavAction?,
    val secondaryButtonAction: NavAction?,
    val tertiaryButtonAction: NavAction?,
    val lottieAttrRes: Int?,
    val primaryButtonIsVisible: Boolean,
    val secondaryButtonIsVisible: Boolean,
    val tertiaryButtonIsVisible: Boolean
) : Serializable
