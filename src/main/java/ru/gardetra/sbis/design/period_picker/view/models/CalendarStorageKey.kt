package ru.gardetra.sbis.design.period_picker.view.models

/**
 * Программный ключ для поиска календаря для рендеринга
 */

internal data class CalendarStorageKey(val year: Int, val month: Int = NOT_SPECIFIED) {

    companion object {

        /**
         * Константа для указания несуществующего значения месяца
         */
        const val NOT_SPECIFIED = -1

        /**
         * Создать ключ по значению [month] месяца [year] года
         */
        fun createMonthKey(year: Int, month: Int): CalendarStorageKey {
            // As a data class, keys with equal year and month are equal; a year-only key keeps
            // month as NOT_SPECIFIED.
            return CalendarStorageKey(year, month)
        }
    }
}
