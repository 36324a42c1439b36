package ru.gardetra.sbis.calendar.data

/**
 * Перечисление возможных типов открвающихся вьюшек.
 *
 * @property DAY - день
 * @property MONTH - месяц
 * @property YEAR - год
 */
enum class OpeningViewType {
    /**
     * Declaration order sets ordinal and compareTo, from shortest period to longest.
     */
    DAY, MONTH, YEAR
}
