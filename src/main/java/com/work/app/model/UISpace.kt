/*
 * Names spacing steps as bare constants, with no sizes or parsing helper.
 */
package com.work.app.model

enum class UISpace {
    NONE, ONE, TWO, THIN, SIX, SMALL, KSENIA_SPECIAL, NORMAL, MEDIUM
}
