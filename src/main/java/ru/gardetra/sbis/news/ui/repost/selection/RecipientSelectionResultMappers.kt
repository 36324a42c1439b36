/*
 * Converts a recipient selection result into a flat list of repost entries. Each selected person
 * becomes a PERSON item and each selected department becomes a FOLDER item. Persons come first in
 * the returned list, then departments, and each group keeps its source order.
 */
package ru.gardetra.sbis.news.ui.repost.selection

import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionForRepostItemType
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

internal fun getDataForRepost(
    result: RecipientSelectionResult
): List<RecipientSelectionResultDataForRepostContract> {

    val selectedResultPersons = result.data.persons.map {
        mapPerson(it)
    }
    val selectedResultDepartments = result.data.departments.map {
        mapDepartment(it)
    }
    // An empty selection yields an empty list.
    return selectedResultPersons + selectedResultDepartments
}

/**
 * A department is marked as having nested items, carries its employee count as counter and shows
 * its chief as the subtitle; it has no image.
 */
private fun mapDepartment(department: RecipientDepartment) = RecipientSelectionResultDataForRepost(
        uuid = department.uuid,
        title = department.name,
        subtitle = department.chief,
        imageUrl = null,
        hasNestedItems = true,
        counter = department.employeeCount,
        type = RecipientSelectionForRepostItemType.FOLDER,
    )

/**
 * A person keeps the defaults, so hasNestedItems is false and counter is 0.
 */
private fun mapPerson(person: RecipientPerson) = RecipientSelectionResultDataForRepost(
        uuid = person.uuid,
        title = person.name.fullName,
        subtitle = person.companyOrDepartment,
        imageUrl = person.photoUrl,
        type = RecipientSelectionForRepostItemType.PERSON,
    )
