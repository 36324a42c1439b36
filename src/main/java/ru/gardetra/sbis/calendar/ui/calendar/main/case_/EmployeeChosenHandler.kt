/*
 * Handles the option map received after an employee is chosen. If the map lacks the option value
 * of the ChooseEmployee state, it shows a "can't create" error informer and reduces a failure.
 * Otherwise it reduces a success carrying the selected employee's UUID.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract

/**
 * Функция-обработчик для получения сотрудника.
 */
internal class EmployeeChosenHandler(
    private val localState: CalendarMainCaseCreateEventEmployee.State,
    private val owner: CalendarMainCaseCreateEventEmployee,
    private val event: CalendarMainCaseCreateEventEmployee.Event
) : (Map<Int, String>) -> Unit {
    /** @SelfDocumented */
    override fun invoke(options: Map<Int, String>) {
        // This requires localState to be ChooseEmployee and event to be EmployeeSelected; any
        // other subtype makes the cast throw.
        if (!options.containsKey((localState as CalendarMainCaseCreateEventEmployee.State.ChooseEmployee).optionValue)) {
            val view: CalendarMainContract.View? = owner.providerView()
            view?.showErrorInformer(owner.resourceProvider.getString(R.string.calendar_design_server_response_cant_create))
            // No throwable exists on this path, so the failure carries null as its cause.
            owner.reducer(CalendarMainCaseCreateEventEmployee.Event.Failure(null))
        } else {
            owner.reducer(
                CalendarMainCaseCreateEventEmployee.Event.EmployeeSuccess(
                    (event as CalendarMainCaseCreateEventEmployee.Event.EmployeeSelected).employeeUuid
                )
            )
        }
    }
}
