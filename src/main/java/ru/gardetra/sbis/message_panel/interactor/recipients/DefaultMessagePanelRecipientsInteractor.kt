/*
 * Builds recipient list items for the message panel from either a selection result or a list of
 * ids. Profiles come from the employee profile controller and department names from the optional
 * employees controller. Each department item carries its members, loaded separately through
 * departmentMembers. Both loaders do all their work on the IO scheduler when subscribed and emit
 * one list, while checkAllMembersSelected is synchronous.
 */
package ru.gardetra.sbis.message_panel.interactor.recipients

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientDepartmentItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Интерактор получателей на контроллерах профилей и получателей Коммуникатора.
 *
 * @param employeeProfiles профили сотрудников.
 * @param recipients контроллер получателей.
 * @param employees контроллер сотрудников, без него подразделения по идентификаторам не загружаются.
 * @param mapper преобразователь в модели контактов.
 */
class DefaultMessagePanelRecipientsInteractor(
    private val employeeProfiles: DependencyProvider<EmployeeProfileControllerWrapper>,
    private val recipients: DependencyProvider<RecipientsController>,
    private val employees: DependencyProvider<EmployeesControllerWrapper>?,
    private val mapper: ContactVMItemMapper
) : MessagePanelRecipientsInteractor {

    /**
     * Подразделения идут первыми, за ними персоны, в порядке выбора.
     */
    override fun loadRecipientModels(selectionData: RecipientSelectionData): Maybe<List<RecipientItem>> =
        Maybe.fromCallable<List<RecipientItem>> {
            // A selection of departments D1 and D2 and person P1 gives [D1, D2, P1]. Each
            // department triggers its own member query.
            selectionData.departments.map { RecipientDepartmentItem(it.uuid, it.name, departmentMembers(it.uuid)) } +
                selectionData.persons.map { RecipientPersonItem(mapper.map(it)) }
        }.subscribeOn(Schedulers.io())

    /**
     * Идентификаторы без профиля сотрудника считаются подразделениями, если контроллер сотрудников есть.
     */
    override fun loadRecipientModels(recipients: List<UUID>): Maybe<List<RecipientItem>> =
        Maybe.fromCallable<List<RecipientItem>> {
            // All ids are looked up in one cache query and indexed by person UUID. If two profiles
            // share a UUID, associateBy keeps the last one.
            val profiles = employeeProfiles.get().getEmployeeProfilesFromCache(recipients)
                .associateBy { it.person.uuid }
            // Resolved once before the loop. A missing provider leaves this null, which switches
            // off the department branch below.
            val employeesController = employees?.get()
            // mapNotNull keeps the input order and drops ids that match neither branch. For
            // example, ids [A, B] where only A has a cached profile give [person A] without an
            // employees controller and [person A, department B] with one.
            recipients.mapNotNull { uuid ->
                val profile = profiles[uuid]
                when {
                    profile != null -> RecipientPersonItem(mapper.map(profile))
                    employeesController != null -> RecipientDepartmentItem(
                        uuid,
                        employeesController.getDepartment(uuid).name,
                        departmentMembers(uuid)
                    )
                    else -> null
                }
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Runs directly on the calling thread, unlike the two loaders, and fetches the recipients
     * controller from its provider on every call.
     */
    override fun checkAllMembersSelected(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean =
        recipients.get().getIsForAllMembers(dialogUuid, selectedRecipients)

    /**
     * Called only inside the loaders' callables, so it runs on their IO thread. Members are mapped
     * with the same mapper as persons, in the order the profile query returns them.
     */
    private fun departmentMembers(departmentUuid: UUID) =
        employeeProfiles.get().getProfilesByGroupUuid(departmentUuid).map(mapper::map)
}
