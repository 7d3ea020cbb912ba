/*
 * Two grammatical cases, nominative and genitive, used for naming time units.
 */
package com.work.app.model

enum class TimeUnitCase {
    NOMINATIVE,
    GENITIVE
}
