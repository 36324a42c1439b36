/*
 * Turns one employee record into a list row, flagging the employee against the period between
 * fromDate and toDate given at construction. A dismissal before the period start sets the
 * out-of-staff flag. A hire on or before the period end sets the other flag. Each flag is false
 * when either date it compares is null.
 */
package ru.gardetra.sbis.calendar.schedule_department_common.data.mapper

import android.content.Context
import java.util.Date
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.EmployeeModel
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.employees.generated.EmployeeItem

/**
 * Маппер для списка сотрудников
 */
class EmployeeMapper(
        context: Context,
        private val baseItemMapper: BaseItemMapper,
        private val fromDate: Date?,
        private val toDate: Date?
) : BaseModelMapper<EmployeeItem, BaseItem<DepartmentItem>>(context) {

    override fun apply(input: EmployeeItem): BaseItem<DepartmentItem> {
        val dismissalDate = input.dismissalDate
        val hireDate = input.hireDate

        // For a period ending on day 20, a hire on day 10 gives true and a hire on day 25 gives
        // false; a hire exactly on day 20 also gives true.
        val isHiredAfter = hireDate != null && toDate != null && hireDate <= toDate
        // Сотрудник уволен до начала периода
        val isOutOfStaff = dismissalDate != null && fromDate != null && dismissalDate < fromDate

        // When personDecoration is null, no initials stub is passed.
        return baseItemMapper.toBaseItem(
                R.id.calendar_design_department_employee_item_id,
                EmployeeModel(
                input.profileUuid,
                input.photoUrl,
                input.name,
                input.personDecoration?.let { personDecoration ->
                    InitialsStubData(personDecoration.initials, personDecoration.backgroundColorHex)
                },
                isOutOfStaff,
                isHiredAfter
        ))
    }
}
