package ru.gardetra.sbis.calendar.data

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import java.util.UUID

/**
 * Модель сотрудника.
 *
 * @property uuid           Идентификатор сотрудника.
 * @property photoUrl       URL аватара сотрудника.
 * @property name           ФИО сотрудника.
 * @property initials       Данные моделики инициалов.
 * @property fired          Признак, сотрудник уволен.
 * @property hired          Признак, сотрудник трудоустроен.
 */
internal data class EmployeeModel(
    override var uuid: UUID?,
    val photoUrl: String?,
    val name: String,
    val initials: InitialsStubData?,
    val fired: Boolean,
    val hired: Boolean
) : DepartmentItem
