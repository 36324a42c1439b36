/*
 * Converts a paged department-search response into the paged list the department filter shows. The
 * response's first result element goes through DepartmentMapper, and the response's haveMore flag
 * and metadata are carried over unchanged into a DepartmentPagedListResult.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.generated.DepartmentSearchResultDto
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

class DepartmentFilterListMapper(private val mapper: DepartmentMapper) : Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> {

    override fun apply(result: ListResultOfDepartmentSearchResultDtoMapOfStringString): PagedListResult<BaseItem<DepartmentItem>> {
        // Only element 0 of result is read, and it must be a DepartmentSearchResultDto; otherwise
        // the cast throws a ClassCastException.
        val list = mapper.apply(result.result[0] as DepartmentSearchResultDto) as List<BaseItem<DepartmentItem>>

        return DepartmentPagedListResult(list, result.haveMore, result.metadata) as PagedListResult<BaseItem<DepartmentItem>>
    }
}
