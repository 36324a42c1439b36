/*
 * Holds the display data of one employee profile. The companion map builds it from a generated
 * EmployeeItem and puts the first name, surname and patronymic into a PersonName.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import java.util.UUID

import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.persons.PersonName

/**
 * isInvited is the only var, so the invited mark can change after the profile is built.
 */
class Profile(
        val uuid: UUID,
        val isCurrentUser: Boolean,
        val photoUrl: String,
        val name: PersonName,
        val position: String,
        var isInvited: Boolean
) {
    companion object {
        /**
         * isCurrentUser is supplied by the caller and is not read from EmployeeItem.
         */
        fun map(
                employeeInfo: EmployeeItem,
                isCurrentUser: Boolean
        ) = Profile(
                employeeInfo.profileUuid,
                isCurrentUser,
                employeeInfo.photoUrl,
                PersonName(
                        employeeInfo.firstName,
                        employeeInfo.surname,
                        employeeInfo.patronymic
                ),
                employeeInfo.position,
                employeeInfo.isInvited
        )
    }
}
