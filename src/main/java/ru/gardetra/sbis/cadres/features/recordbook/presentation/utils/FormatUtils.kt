package ru.gardetra.sbis.cadres.features.recordbook.presentation.utils

import java.util.Date
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort

/**
 * Возвращает строку интервала с одной датой, либо две.
 */
fun twoOrOneDatesFormat(start: Date, end: Date?): String {
    // A null end gives only the start date; otherwise both dates are joined by " - ".
    return if (end == null) {
        formatDateShort(start)
    } else {
        "${formatDateShort(start)} - ${formatDateShort(end)}"
    }
}
