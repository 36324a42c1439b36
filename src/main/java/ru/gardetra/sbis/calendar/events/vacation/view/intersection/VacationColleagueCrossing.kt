/*
 * Common type for the rows of the colleague vacation crossing list.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.intersection

sealed interface VacationColleagueCrossing
