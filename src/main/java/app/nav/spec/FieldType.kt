/*
 * Field kinds: string, number, or an enum listing its allowed values.
 */
package app.nav.spec

sealed class FieldType {
	data object String : FieldType()
	data object Number : FieldType()
	data class Enum(val values: List<kotlin.String>) : FieldType()
}
