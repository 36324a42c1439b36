/*
 * Turns unit-based click callbacks into date-based ones: each override passes its units through
 * unitsToDate to a LocalDateTime overload. Implementers supply only the conversion and the three
 * date handlers.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import java.util.UUID
import org.joda.time.LocalDateTime

interface ScheduleViewClickListenerAdapter : ScheduleViewClickListener {

    val unitsToDate: (Float) -> LocalDateTime

    override fun onDocumentClick(id: UUID, units: Float) = onDocumentClick(id, unitsToDate(units))

    fun onDocumentClick(docId: UUID, localDateTime: LocalDateTime)

    override fun onEmptyClick(units: Float) = onEmptyClick(unitsToDate(units))

    fun onEmptyClick(localDateTime: LocalDateTime)

    override fun onLongClick(units: Float) = onLongClick(unitsToDate(units))

    fun onLongClick(localDateTime: LocalDateTime)
}
