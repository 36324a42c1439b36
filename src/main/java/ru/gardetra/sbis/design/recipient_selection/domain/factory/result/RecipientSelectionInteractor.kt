/*
 * Turns the items the user confirmed on the screen into the RecipientSelectionData returned to the
 * caller. Person and department items are split by their concrete type, and each one is copied
 * field by field into its result model.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory.result

import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientDepartmentItem
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientPersonItem
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener.SelectionComponentResult
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Собирает результат выбора получателей из выбранных элементов экрана.
 */
class RecipientSelectionInteractor @Inject constructor() {

    /**
     * Результат выбора по выбранным элементам [result].
     *
     * @param unfoldDepartments подразделения надо развернуть в сотрудников. Сервиса, отдающего сотрудников
     * подразделения, здесь нет: подразделения остаются в результате как есть, чтобы выбор не потерялся.
     */
    fun getRecipientSelectionData(
        result: SelectionComponentResult<out RecipientItem>,
        unfoldDepartments: Boolean
    ): RecipientSelectionData {
        // Order within each list follows result.items. An item of any other RecipientItem type
        // passes neither filter and is dropped.
        val persons = result.items.filterIsInstance<RecipientPersonItem>().map { it.toRecipientPerson() }
        val departments = result.items.filterIsInstance<RecipientDepartmentItem>().map { it.toRecipientDepartment() }
        return RecipientSelectionData(persons, departments)
    }

    /**
     * The name parts are copied into the profile PersonName type, and the photo URL is read from
     * photoData rather than from a separate field.
     */
    private fun RecipientPersonItem.toRecipientPerson() = RecipientPerson(
        uuid = id.uuid,
        faceId = faceId,
        name = PersonName(personName.firstName, personName.lastName, personName.patronymicName),
        photoUrl = photoData.photoUrl,
        companyOrDepartment = companyOrDepartment,
        position = position
    )

    /**
     * The department name is the item title, which the mapper may already have filled from the
     * folder's department name.
     */
    private fun RecipientDepartmentItem.toRecipientDepartment() = RecipientDepartment(
        uuid = id.uuid,
        name = title,
        chief = chief,
        chiefPhotoId = chiefPhotoId,
        employeeCount = employeeCount
    )
}
