/*
 * Converts a department search response into a DepartmentPagedListResult. The DepartmentMapper
 * turns the first search result into list items, haveMore and metadata pass through unchanged, and
 * that result's department and parent are mapped as the current and parent folders.
 */
package ru.gardetra.sbis.calendar.department.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.department.data.model.DepartmentPagedListResult
import ru.gardetra.sbis.calendar.generated.DepartmentSearchResultDto
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

internal class DepartmentFilterListMapper(
    private val mapper: DepartmentMapper
) : Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> {

    override fun apply(result: ListResultOfDepartmentSearchResultDtoMapOfStringString): PagedListResult<BaseItem<DepartmentItem>> {
        // Precondition: result.result holds at least one element, and the first one is a
        // DepartmentSearchResultDto. Only that element is read, and it is cast separately for each
        // of its three uses.
        return DepartmentPagedListResult(
            mapper.apply(result.result[0] as DepartmentSearchResultDto),
            result.haveMore,
            result.metadata,
            (result.result[0] as DepartmentSearchResultDto).department?.let { mapper.mapDepartment(it) as DepartmentModel },
            (result.result[0] as DepartmentSearchResultDto).parent?.let {
                // If parent is null, the parent folder stays null and mapDepartment is not called.
                mapper.mapDepartment(it) as DepartmentModel
            })
    }
}
