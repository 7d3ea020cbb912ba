package json

/**
 * JSON key of a field in the admin API's models. Those bodies are read by Gson, so the key is
 * Gson's own SerializedName.
 */
typealias JsonField = com.google.gson.annotations.SerializedName
