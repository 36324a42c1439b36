package ru.gardetra.sbis.my_documents.utils

import ru.gardetra.sbis.common.util.date.DateFormatTemplate

/**
 * Типы форматов даты.
 */
internal enum class FormatType (
    val value: String
) {
    /**
     * Формат времени.
     */
    HOURS_AND_MINUTES("H:mm"),

    /**
     * Шаблон для дня.
     */
    DAY(DateFormatTemplate.ONLY_DAY.template),

    /**
     * Шаблон для года.
     */
    YEAR("''yy"),
}
