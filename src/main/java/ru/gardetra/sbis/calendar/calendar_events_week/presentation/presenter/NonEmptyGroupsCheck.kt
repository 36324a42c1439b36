/*
 * Singleton predicate over a list of day groups, usable wherever a (List<GroupOfDays>) -> Boolean
 * is expected.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.generated.GroupOfDays

/**
 * Wrapper function for groups list check.
 */
internal object NonEmptyGroupsCheck : (List<GroupOfDays>) -> Boolean {
    /**
     * Gives false only for an empty list.
     */
    override fun invoke(days: List<GroupOfDays>): Boolean = days.isNotEmpty()
}
