/*
 * Turns each CreateVSChangeResult into a store label. A result with docInfo opens the chosen
 * employee's schedule for that document; any other result publishes an error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import org.joda.time.LocalDate

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Коллектор открытия графика отпусков сотрудника.
 *
 * @param employeeUuid выбранный сотрудник.
 * @param vacationYear выбранный год.
 */
internal class OpenSelfModeCollector(
    private val scope: CoroutineScope,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val employeeUuid: UUID,
    private val vacationYear: Date
) : FlowCollector<CreateVSChangeResult> {

    override suspend fun emit(result: CreateVSChangeResult) {
        val info = result.docInfo
        if (info != null) {
            // The document uuid and type come from docInfo, and vacationYear is converted to a
            // Joda LocalDate from its date fields.
            executor.publishLabel(
                ScheduleVacationListStore.Label.OpenSelfMode(
                    employeeUuid,
                    0L,
                    info.uuid,
                    info.type,
                    LocalDate.fromDateFields(vacationYear),
                    null,
                    ""
                )
            )
        } else {
            // A null error message becomes an empty string, so an error label is published even
            // when there is no text.
            executor.publishLabel(ScheduleVacationListStore.Label.Error(result.errorMessage.orEmpty()))
        }
    }
}
