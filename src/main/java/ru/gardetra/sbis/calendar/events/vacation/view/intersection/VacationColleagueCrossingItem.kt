package ru.gardetra.sbis.calendar.events.vacation.view.intersection

/**
 * Item List
 */
 data class VacationColleagueCrossingItem(
     val photoUrl: String?,
     val name: String,
     val days: Int,
 ) : VacationColleagueCrossing
