/*
 * Holds a fallback Item, a serializable pairing of a string key with a color.
 */
package app.nav.spec

import androidx.compose.ui.graphics.Color
import java.io.Serializable

object ItemDefaults {
	val fallback = Item("openingFormat", Color(0xFF8F8F8F))

	data class Item(
		val key: String,
		val color: Color
	) : Serializable
}
