/*
 * Pairs the two refresh flags that MenuViewModel emits as its state.
 */
package app.menu

data class MenuViewState(val isRefreshing: Boolean, val refreshEnabled: Boolean)
