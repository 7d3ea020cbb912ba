/*
 * Closed set of field requirement kinds, with Required as its sole case.
 */
package app.nav.spec

sealed class FieldRequirement {
	data object Required : FieldRequirement()
}
