/*
 * Employee data shown in a timesheet row, with a companion mapper that builds it from an employee
 * item.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employees.generated.EmployeeItem
import ru.gardetra.sbis.persons.PersonName

/**
 * Данные по сотруднику для отображения в табеле.
 */
@Parcelize
class Profile(
        // Уникальный идентификатор сотрудника.
        val uuid: UUID,
        val photoUrl: String?,
        val name: PersonName,
        val position: String,
        // Числовой идентификатор сотрудника; карточка сотрудника открывается по нему.
        val personId: Long = 0L
) : Parcelable {
    companion object {
        /**
         * personId is not passed here, so profiles made this way keep the default 0L.
         */
        fun map(employeeItem: EmployeeItem) =
                Profile(
                        employeeItem.personUuid,
                        employeeItem.photoUrl,
                        PersonName(employeeItem.firstName, employeeItem.surname, employeeItem.patronymic),
                        employeeItem.position
                )
    }
}
