/*
 * Holds one employee's profile data and turns it into a row item for the employee list. toListItem
 * asks the UI mapper for the display model, telling it whether to swap the name based on whether a
 * search string is active. It wires the row's call and message action taps and its own click to
 * the shared event bus as Event values. Only the row click passes through the debounce handler
 * first.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain.models

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.employee.employee_register.features.content.domain.FilterProvider
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeeActionsListener
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeItemViewHolderHelper
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeListItem
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeModel
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.EmployeeUIMapper
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.persons.PersonName
import java.util.Date
import java.util.UUID

/**
 * Модель сотрудника.
 */
@ExcludeFromCoverageGenerated
internal data class Employee(
    val profileUUID: UUID,
    val faceId: Long,
    val photoUrl: String,
    val initialsStubData: InitialsStubData?,
    val name: String,
    val fullName: PersonName,
    val position: String,
    val isChief: Boolean,
    val highlightFullName: List<Int>,
    val contacts: List<Contact>,
    val hireDate: Date?,
    val dismissal: Boolean,
    val chainId: Long?,
    val isInvited: Boolean,
    val mark: TextMark?
) {

    /**
     * Builds a fresh item, including a new listener object, on every call, so each row's callbacks
     * capture the bus and handler passed in here.
     */
    fun toListItem(
        cellUUID: UUID,
        employeeUiMapper: EmployeeUIMapper,
        filterProvider: FilterProvider,
        employeesPoolsHolder: EmployeesListPoolsHolder,
        eventBus: EventBus<Event>,
        debounceActionHandler: DebounceActionHandler
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // True when there is no search text: a null or "" search string gives true, while "Ivan"
        // gives false. The result goes only to the mapper.
        val isNeedSwapName = filterProvider.currentSearchString.isNullOrEmpty()

        return EmployeeListItem(
            employeeModel = employeeUiMapper.mapEmployee(this, cellUUID, isNeedSwapName),
            employeeItemViewHolderHelper = EmployeeItemViewHolderHelper(
                employeesPoolsHolder = employeesPoolsHolder,
                actionsListener = object : EmployeeActionsListener {

                    // Action taps go straight to the bus with no debouncing, so repeated taps send
                    // repeated events.
                    override fun onActionVoiceCallClicked(employee: EmployeeModel) {
                        eventBus.sendEvent(Event.VoiceCallClick(employee))
                    }

                    override fun onActionVideoCallClicked(employee: EmployeeModel) {
                        eventBus.sendEvent(Event.VideoCallClick(employee))
                    }

                    override fun onActionSendMessageClicked(employee: EmployeeModel) {
                        eventBus.sendEvent(Event.SendMessageClick(employee))
                    }
                },
                clickEmployeeDelegate = {
                    debounceActionHandler.handle {
                        // Wrapped in the debounce handler, so rapid repeated row clicks are
                        // filtered before EmployeeClick is sent with the delegate's argument.
                        eventBus.sendEvent(Event.EmployeeClick(it))
                    }
                }
            )
        )
    }
}
