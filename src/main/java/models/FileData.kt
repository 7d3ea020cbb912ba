package models

/**
 * The rule a [text.field.TextItem] pairs with its error text (e.g. app.ui.validation.TextValidators
 * for the link editor's URL field).
 */
interface FileData
