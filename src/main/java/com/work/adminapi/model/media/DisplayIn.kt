/*
 * Defines three plain constants for where something is displayed, with no attached data.
 */
package com.work.adminapi.model.media

enum class DisplayIn {
    MAIN,
    LIVE,
    PROMO
}
