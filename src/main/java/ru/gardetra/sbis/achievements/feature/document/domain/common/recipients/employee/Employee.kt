/*
 * Domain recipient for an employee, holding name parts, department breadcrumbs and position;
 * unlike a department it can be turned into a publication recipient.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.Recipient
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.RecipientCommonInfo
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationRecipient

/**
 * Данные получателя типа "Сотрудник".
 */
@Parcelize
data class Employee(
    override val uuid: UUID,
    // Составляющие имени сотрудника
    val name: Name,
    // Информация об отделах, в которых числится сотрудник
    val departments: DepartmentBreadcrumbs,
    // Должность
    val position: String,
    // Общая информация
    override val commonInfo: RecipientCommonInfo
) : Recipient() {

    /**
     * Takes the last entry of parents as the current department, and yields null when that list is
     * empty.
     */
    override val department: String?
        get() = departments.parents.lastOrNull()

    val fullDepartmentPath: String
        get() = departments.allInOne

    /**
     * Built from the full name, photoData and position.
     */
    override fun toPublicationRecipient() = PublicationRecipient(name.fullName, photoData, position)

}
