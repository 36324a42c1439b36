package ru.gardetra.sbis.formatter

import ru.gardetra.sbis.formatter.dateTime.DateTimeFormatter

/**
 * Форматтер значений по правилам региона.
 * @param region код региона ("RU", "KZ", "US", "UZ")
 */
class SbisFormatter private constructor(region: String) {

    /** Форматтер даты и времени региона. */
    val dateFormatter = DateTimeFormatter(region)

    companion object {

        private const val DEFAULT_REGION = "RU"

        /** Форматтер текущего региона. */
        @Volatile
        var current = SbisFormatter(DEFAULT_REGION)
            private set

        /**
         * Сменить регион форматтера, например по стране текущего языка.
         */
        fun updateRegion(region: String) {
            current = SbisFormatter(region.uppercase())
        }
    }
}
