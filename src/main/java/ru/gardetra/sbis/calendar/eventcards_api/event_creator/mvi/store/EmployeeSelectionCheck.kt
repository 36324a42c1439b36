/*
 * Checks a chosen employee against the loaded regulations and sends one of two follow-up intents
 * to the executor.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import ru.gardetra.sbis.calendar.generated.EventRegulations

internal class EmployeeSelectionCheck(
    private val executor: CalendarCreateEventExecutor,
    private val intent: CalendarCreateEventMviStore.Intent.EmployeeSelected,
    private val currentState: CalendarCreateEventMviStore.State
) {
    operator fun invoke(list: List<EventRegulations>) {
        // The current state must be ChooseEmployee, or the cast throws. An empty list always leads
        // to EmployeeRightsError, because no entry can match.
        if (list.any { it.eventType == (currentState as CalendarCreateEventMviStore.State.ChooseEmployee).eventType })
            executor.executeIntent(CalendarCreateEventMviStore.Intent.EmployeeSuccess(intent.employeeUuid))
        else
            executor.executeIntent(CalendarCreateEventMviStore.Intent.EmployeeRightsError)
    }
}
