/*
 * Enumerates three crop modes: CENTER, CIRCLE and NON.
 */
package com.work.app.model

enum class CropType {

    CENTER,
    CIRCLE,
    NON
}
