package models

/**
 * The rule a [text.field.TextItem] pairs with its error text (e.g. app.ui.validation.TextValidators
 * for the link editor's URL field).
 */
interface FileData {
    /**
     * True when the text passes the rule; otherwise the TextItem's text is the field's error.
     */
    fun isValid(text: String): Boolean
}
