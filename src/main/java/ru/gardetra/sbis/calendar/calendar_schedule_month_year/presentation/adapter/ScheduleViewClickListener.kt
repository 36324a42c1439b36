/*
 * Receives empty, document and long taps on the schedule, each with a position in units.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import java.util.UUID

interface ScheduleViewClickListener {
    fun onEmptyClick(units: Float)
    fun onDocumentClick(documentId: UUID, units: Float)
    fun onLongClick(units: Float)
}
