package ru.gardetra.sbis.reporting.reporting_event_controller

/**
 * ListResult<ReportingCalendarEvent>
 */
data class ListResultOfReportingCalendarEvent(
    var result: ArrayList<ReportingCalendarEvent> = arrayListOf(),
    var haveMore: Boolean = false,
    var metadata: HashMap<String, String>? = null
)
