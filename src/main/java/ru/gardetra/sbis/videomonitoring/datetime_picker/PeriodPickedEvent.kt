package ru.gardetra.sbis.videomonitoring.datetime_picker

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * @param period выбранный период
 * @param resultReceiverId идентификатор адресата данного события
 */
data class PeriodPickedEvent(
    val period: DatePeriod,
    val resultReceiverId: String = ""
)
