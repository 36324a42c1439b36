/*
 * Delegates conversion to the injected DepartmentMapper and casts its result. The unchecked cast
 * throws ClassCastException if the mapped object is not a DepartmentModel.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper

/** Преобразование DepartmentDto в DepartmentModel */
internal class MapDepartmentToModel(
    private val departmentMapper: DepartmentMapper
) : (DepartmentDto) -> DepartmentModel {

    override fun invoke(dto: DepartmentDto): DepartmentModel {
        return departmentMapper.mapDepartment(dto) as DepartmentModel
    }
}
