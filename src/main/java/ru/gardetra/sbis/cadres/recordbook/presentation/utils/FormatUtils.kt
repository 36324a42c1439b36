package ru.gardetra.sbis.cadres.recordbook.presentation.utils

import java.util.Date

import ru.gardetra.sbis.common.util.dateperiod.formatDateShort

/**
 * Возвращает одну дату или период в формате **дата начала - дата окончания**
 *
 * @param startDate дата начала
 * @param endDate дата окончания, если отсутствует - возвращается только дата начала
 */
fun twoOrOneDatesFormat(startDate: Date, endDate: Date?): String =
    if (endDate == null) {
        // With no end date, only the start date is shown, without the " - " separator.
        startDate.formatDateShort()
    } else {
        "${startDate.formatDateShort()} - ${endDate.formatDateShort()}"
    }
