package com.work.app.model

enum class TimeUnit(val order: Int) {
    // не учитываю наносекунды
    MILLISECOND(0),
    SECOND(1),
    MINUTE(2),
    HOUR(3),
    DAY(4),
    MONTH(5),
    YEAR(6);

    companion object {
        //(from MILLISECOND,to DAY, amount null) -> [DAY, HOUR, MINUTE, SECOND, MILLISECOND]
        fun getTimeUnitList(
            from: TimeUnit,
            to: TimeUnit,
            amount: Int?,
        ): List<TimeUnit> {
            // Keeps units whose order lies in from..to, largest first; amount keeps only the
            // largest ones. Example: (SECOND, HOUR, 2) gives [HOUR, MINUTE]. If from is above to,
            // the list is empty.
            return enumValues<TimeUnit>().filter { it.order in from.order..to.order }
                .sortedByDescending { it.order }
                .let { if (amount != null) it.take(amount) else it }
        }
    }
}
