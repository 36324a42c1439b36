package ru.gardetra.sbis.reporting.reporting_event_state_controller

import java.util.ArrayList
import java.util.HashMap

/**
 * Обертка списка календарных событий.
 *
 * @property result список календарных событий.
 * @property haveMore признак наличия следующих записей.
 * @property metadata дополнительные данные в формате ключ-значение.
 */
data class ListResultOfReportingCalendarEventState(
    var result: ArrayList<ReportingCalendarEventState> = ArrayList(),
    var haveMore: Boolean = false,
    var metadata: HashMap<String, String>? = null
)
