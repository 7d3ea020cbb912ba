package text.field

abstract class FieldModelStore(val inputModels: List<FieldModel>) {

    fun getTextById(id: Int): String {
        // The stored text is trimmed, and an unknown id gives an empty string.
        return inputModels.find { it.id == id }?.text?.trim() ?: ""
    }

    // Returns false only when the matching model already holds the same text.
    fun setTextById(id: Int, value: String): Boolean {
        // An unknown id returns true even though nothing is stored.
        val model = inputModels.find { it.id == id } ?: return true

        if (value == model.text) return false

        model.text = value
        // When text changes, any old error is no longer valid.
        model.error = null
        return true
    }
}
