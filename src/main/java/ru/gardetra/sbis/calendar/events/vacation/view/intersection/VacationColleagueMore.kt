package ru.gardetra.sbis.calendar.events.vacation.view.intersection

/**
 * More
 */
 class VacationColleagueMore(
     val more: Int,
     val showLink: Boolean,
 ) : VacationColleagueCrossing
