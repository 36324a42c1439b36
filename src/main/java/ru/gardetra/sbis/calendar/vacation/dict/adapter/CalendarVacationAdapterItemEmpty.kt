/*
 * Stateless singleton row. The diff treats any two as having equal contents.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter

internal object CalendarVacationAdapterItemEmpty : CalendarVacationAdapterItem
