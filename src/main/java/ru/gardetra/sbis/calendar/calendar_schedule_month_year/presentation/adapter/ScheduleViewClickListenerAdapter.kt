/*
 * Turns unit-based click callbacks into date-based ones. Each override converts the float units
 * through unitsToDate and forwards the result to the matching LocalDateTime method. Implementers
 * therefore supply only the conversion function and the three date handlers.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import java.util.UUID

import org.joda.time.LocalDateTime

internal interface ScheduleViewClickListenerAdapter : ScheduleViewClickListener {
    val unitsToDate: (units: Float) -> LocalDateTime

    fun onEmptyClick(date: LocalDateTime)
    fun onDocumentClick(documentId: UUID, date: LocalDateTime)
    fun onLongClick(date: LocalDateTime)

    override fun onEmptyClick(units: Float) {
        onEmptyClick(unitsToDate(units))
    }

    override fun onDocumentClick(documentId: UUID, units: Float) {
        onDocumentClick(documentId, unitsToDate(units))
    }

    override fun onLongClick(units: Float) {
        onLongClick(unitsToDate(units))
    }
}
