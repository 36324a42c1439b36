/*
 * Turns one employee record into a list item under the department-employee item id, flagging
 * against optional period bounds whether the person left before the period starts or was hired by
 * its end.
 */
package ru.gardetra.sbis.calendar.department.data.mapper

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
 * Преобразует сотрудника в исходящую модель
 *
 */
internal class EmployeeMapper(
    context: Context,
    private val baseItemMapper: BaseItemMapper,
    private val fromDate: Date?,
    private val toDate: Date?
) : BaseModelMapper<EmployeeItem, BaseItem<DepartmentItem>>(context) {

    override fun apply(data: EmployeeItem): BaseItem<DepartmentItem> {
        // Strict: with fromDate on the 10th, a dismissal on the 9th gives true and one on the 10th
        // gives false; a missing dismissalDate or fromDate gives false.
        val isEndWork: Boolean = data.dismissalDate?.let {
            fromDate != null && it < fromDate
        } ?: false
        // Inclusive: a hire exactly on toDate counts; a missing hireDate or toDate gives false.
        val isHire = data.hireDate?.let {
            toDate != null && it <= toDate
        } ?: false

        // Initials come from the person decoration when present, otherwise they are built from the
        // full name.
        return baseItemMapper.toBaseItem(
            R.id.calendar_design_department_employee_item_id, EmployeeModel(data.personUuid,
                data.photoUrl, data.name, data.personDecoration?.let { InitialsStubData(it.initials) }
                    ?: InitialsStubData.createByFullName(data.name), isEndWork, isHire)
        )
    }
}
