/*
 * Holds one field's mutable state: text starts empty and error starts null.
 */
package text.field

class FieldModel(
    val id: Int,
    val items: List<TextItem>?
) {
    var error: String? = null
    var text: String = ""
}
