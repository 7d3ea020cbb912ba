/*
 * Pairs each kind of user interaction with its lowercase analytics label.
 */
package com.work.app.model

enum class InteractionType(val analyticsValue: String) {
    CLICK("click"),
    SWIPE("swipe")
}
