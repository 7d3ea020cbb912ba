package com.work.app.model

/**
 * Five forms: nominative has two plural variants, genitive one singular and one plural.
 */
enum class TimeUnitForm {
    // и.п - именительный падеж
    NOMINATIVE_SINGLE, // единственное и.п
    NOMINATIVE_PLURAL, // множественное и.п, например 'дней' ('двадцать дней','сто дней')
    NOMINATIVE_PLURAL_2, // второй вариант множественного и.п, например 'дня' ('без двух минут пять')
    GENITIVE_SINGLE, // форма родительного падежа имеющая спецформы,например 'без пяти два'
    GENITIVE_PLURAL,
}
