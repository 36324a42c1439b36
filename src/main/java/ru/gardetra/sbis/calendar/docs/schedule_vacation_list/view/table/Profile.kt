/*
 * Holds an employee's profile for the schedule table as a Parcelable and builds one from a
 * generated EmployeeItem. The isCurrentUser flag is not read from the item; the caller supplies it
 * when mapping.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.persons.PersonName

/**
 * Модель Профиля сотрудника.
 *
 * @param uuid - uuid работника.
 * @param photoUrl - изображение работника.
 * @param name - имя работника.
 * @param position - должность работника.
 */
@Parcelize
class Profile(
    val uuid: UUID,
    val isCurrentUser: Boolean,
    val photoUrl: String?,
    val name: PersonName,
    val position: String
) : Parcelable {

    companion object {
        /**
         * Copies the item's fields one to one, except that the name is assembled into a
         * PersonName, with the item's surname passed as lastName and its patronymic as
         * patronymicName.
         */
        fun map(employeeItem: EmployeeItem, isCurrentUser: Boolean): Profile =
            Profile(
                uuid = employeeItem.profileUuid,
                isCurrentUser = isCurrentUser,
                photoUrl = employeeItem.photoUrl,
                name = PersonName(
                    firstName = employeeItem.firstName,
                    lastName = employeeItem.surname,
                    patronymicName = employeeItem.patronymic
                ),
                position = employeeItem.position
            )

    }
}
