/*
 * Three number categories: single, plural and a second plural variant.
 */
package com.work.app.model

enum class Numeral {
    SINGLE,
    PLURAL,
    PLURAL_2
}
