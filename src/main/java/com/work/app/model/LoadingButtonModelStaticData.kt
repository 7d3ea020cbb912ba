/*
 * Button appearance settings that default to a hidden left icon and no colour resource ids.
 */
package com.work.app.model

data class LoadingButtonModelStaticData(
	val leftIconIsVisible: Boolean = false,
	val textColorAnyResId: Int? = null,
	val backgroundTintAnyResId: Int? = null,
	val progressBarColorAnyResId: Int? = null
)
