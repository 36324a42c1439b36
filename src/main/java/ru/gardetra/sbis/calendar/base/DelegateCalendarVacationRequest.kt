/*
 * Runs the vacation-change check for the current profile and writes each result it emits into the
 * host view model's scheduleVacation value. Both public methods only choose how the use case
 * builds its Flow, then pass it to showScheduleVacationButton, which collects it in a new
 * coroutine. Profile and scope are read from their lambdas on every call, and each call starts
 * another job whose Job is discarded.
 */
package ru.gardetra.sbis.calendar.base

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult

/**
 * Реализация [CalendarVacationRequest], передающая результат проверки отпуска в [CalendarHostViewModel]
 */
internal class DelegateCalendarVacationRequest(
    private val hasChangesWithoutDocVacation: HasChangesWithoutDocVacationUseCase,
    private val hostViewModel: CalendarHostViewModel,
    private val profileUuid: () -> UUID,
    private val scope: () -> CoroutineScope
) : CalendarVacationRequest {

    override fun canScheduleVacation() {
        // Uses the use case's invoke form, while requestVacationSchedule uses its request form.
        val source = hasChangesWithoutDocVacation(profileUuid.invoke())
        showScheduleVacationButton(source, scope.invoke())
    }

    override fun requestVacationSchedule() {
        val source = hasChangesWithoutDocVacation.request(profileUuid.invoke())
        showScheduleVacationButton(source, scope.invoke())
    }

    /** Показать кнопку по запросу отпуска */
    private fun showScheduleVacationButton(source: Flow<HasScheduleChangesResult>, scope: CoroutineScope): Job =
        scope.launch {
            // Each emission overwrites the previous value; collection lasts until the flow
            // completes or the scope is cancelled.
            source.collect {
                hostViewModel.scheduleVacation.value = it
            }
        }
}
