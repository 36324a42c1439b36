/*
 * Collapsible group header with a counter. Data-class equality drives the adapter's content diff.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter

data class CalendarVacationAdapterSubTitle(
    val title: String,
    val counter: Int,
    val isOpen: Boolean,
    val type: String
) : CalendarVacationAdapterItem
